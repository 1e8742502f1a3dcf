package com.mirario.docker.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Host settings held by a SystemServiceBean snapshot; serializable so the snapshot can be cached.
 */
@EqualsAndHashCode
@ToString
public class SystemConfigBean implements Serializable {

    /**
     * Fixed so cached snapshots stay readable after this class is recompiled.
     */
    private static final long serialVersionUID = 1L;

}
