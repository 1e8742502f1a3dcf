/*
 * Checks that setting millis fills the formatted updateTime, and that a full snapshot with nested
 * JvmBean and SystemConfigBean survives Java serialization with equal contents but stops being
 * equal once its update time changes.
 */
package com.mirario.docker.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class SystemServiceBeanTest {

    @Test
    void setUpdateTimeMillisRewritesUpdateTime() {
        SystemServiceBean bean = new SystemServiceBean();
        bean.setUpdateTimeMillis(1234567890123L);
        // The expected text comes from the same pattern in the default time zone, so the bean must
        // format with that pattern and zone for this to match.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(1234567890123L), bean.getUpdateTime());
    }

    @Test
    void snapshotSurvivesSerializationAndDiffersByUpdateTime() throws Exception {
        SystemServiceBean bean = new SystemServiceBean().setContainerId("c1").setName("web").setCpu("0.50%")
                .setJvmBean(new JvmBean(512, 1024, 112)).setSystemConfigBean(new SystemConfigBean());
        bean.setUpdateTimeMillis(1000L);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes, and so flushes, the stream before its bytes are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // This write throws NotSerializableException unless the nested JvmBean and
            // SystemConfigBean are serializable too.
            out.writeObject(bean);
        }
        SystemServiceBean copy = (SystemServiceBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(bean, copy);

        copy.setUpdateTimeMillis(2000L);
        // updateTime takes part in equality, so a changed timestamp alone makes the copies differ.
        assertNotEquals(bean, copy);
    }
}
