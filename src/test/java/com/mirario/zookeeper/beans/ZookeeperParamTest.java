/*
 * Checks the ZookeeperParam defaults (enabled, session timeout 3000 ms, connection timeout 60000
 * ms, 10 retries, 1000 ms base sleep) and that two instances with the same server compare equal.
 */
package com.mirario.zookeeper.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ZookeeperParamTest {

    @Test
    void hasDocumentedDefaultsAndComparesBySettings() {
        ZookeeperParam param = new ZookeeperParam();
        assertTrue(param.isEnabled());
        assertEquals(3000, param.getSessionTimeoutMs());
        assertEquals(60000, param.getConnectionTimeoutMs());
        assertEquals(10, param.getMaxRetries());
        assertEquals(1000, param.getBaseSleepTimeMs());

        param.setServer("localhost:2181");
        ZookeeperParam same = new ZookeeperParam();
        same.setServer("localhost:2181");
        // Equality goes by value, so separate instances holding the same settings are equal.
        assertEquals(param, same);
    }
}
