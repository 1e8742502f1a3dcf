/*
 * Holds one snapshot of a container's usage figures: memory, network, block IO and process count
 * as preformatted strings, plus a numeric weight and the time of capture. A system-config bean and
 * a JvmBean can be attached to the same snapshot. Setters return the instance so that calls can
 * chain. Lombok generates the getters, equals, hashCode and toString from the fields.
 */
package com.mirario.docker.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode compare every instance field, including both time fields and the
 * attached beans. Two snapshots with identical figures taken at different moments are therefore
 * unequal.
 */
@EqualsAndHashCode
@ToString
public class SystemServiceBean implements Serializable {

    private static final long serialVersionUID = -1401808474589328593L;

    /**
     * 容器ID
     */
    @Getter
    private String containerId;
    /**
     * 容器名称
     */
    @Getter
    private String name;
    /**
     * 已使用 CPU
     */
    @Getter
    private String cpu;
    /**
     * 已使用内存
     */
    @Getter
    private String memUsage;
    /**
     * 可使用内存
     */
    @Getter
    private String memLimit;
    /**
     * 内存使用率
     */
    @Getter
    private String mem;
    /**
     * 已使用网络 IO
     */
    @Getter
    private String net;
    /**
     * 可使用网络 IO
     */
    @Getter
    private String netIo;
    /**
     * 已使用块 IO
     */
    @Getter
    private String block;
    /**
     * 可使用块 IO
     */
    @Getter
    private String blockIo;
    /**
     * 占用进程数量
     */
    @Getter
    private String pid;
    /**
     * 排序基准
     */
    @Getter
    private double weightValue;

    /**
     * Read from the clock at construction. The updateTime initializer below reads the clock again
     * through new Date() and does not use this value.
     */
    @Getter
    private long updateTimeMillis = System.currentTimeMillis();

    @Getter
    private String updateTime = dateFormat.format(new Date());

    //******************** Additional field ********************

    @Getter
    private SystemConfigBean systemConfigBean;

    @Getter
    private JvmBean jvmBean;

    /**
     * Because it is static, this formatter exists before any instance initializer runs, so
     * updateTime above can use it even though it is declared later. One instance is shared by
     * every snapshot.
     */
    private static FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss:SSS");

    /**
     * Sets the millisecond value and its formatted text together so they stay in step. Unlike the
     * other setters it returns void, so it cannot be chained.
     */
    public void setUpdateTimeMillis(long updateTimeMillis) {
        this.updateTimeMillis = updateTimeMillis;
        this.updateTime = dateFormat.format(updateTimeMillis);
    }

    public SystemServiceBean setContainerId(final String containerId) {
        this.containerId = containerId;
        return this;
    }

    public SystemServiceBean setName(final String name) {
        this.name = name;
        return this;
    }

    public SystemServiceBean setCpu(final String cpu) {
        this.cpu = cpu;
        return this;
    }

    public SystemServiceBean setMemUsage(final String memUsage) {
        this.memUsage = memUsage;
        return this;
    }

    public SystemServiceBean setMemLimit(final String memLimit) {
        this.memLimit = memLimit;
        return this;
    }

    public SystemServiceBean setMem(final String mem) {
        this.mem = mem;
        return this;
    }

    public SystemServiceBean setNet(final String net) {
        this.net = net;
        return this;
    }

    public SystemServiceBean setNetIo(final String netIo) {
        this.netIo = netIo;
        return this;
    }

    public SystemServiceBean setBlock(final String block) {
        this.block = block;
        return this;
    }

    public SystemServiceBean setBlockIo(final String blockIo) {
        this.blockIo = blockIo;
        return this;
    }

    public SystemServiceBean setPid(final String pid) {
        this.pid = pid;
        return this;
    }

    public SystemServiceBean setWeightValue(final double weightValue) {
        this.weightValue = weightValue;
        return this;
    }

    public SystemServiceBean setSystemConfigBean(final SystemConfigBean systemConfigBean) {
        this.systemConfigBean = systemConfigBean;
        return this;
    }

    /**
     * Only the reference is stored, so later changes made through that JvmBean show through this
     * snapshot.
     */
    public SystemServiceBean setJvmBean(final JvmBean jvmBean) {
        this.jvmBean = jvmBean;
        return this;
    }
}
