package com.mirario.docker.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JvmBeanTest {

    @Test
    void derivesFiguresAndRecomputesThemAfterSetters() {
        JvmBean bean = new JvmBean(512, 1024, 112);
        assertEquals(624, bean.getRealFree());
        assertEquals(50.0, bean.getCurrentPercent());
        assertEquals(39.06, bean.getRealPercent());

        bean.setTotal(1024).setFree(0);
        assertEquals(0, bean.getRealFree());
        assertEquals(100.0, bean.getCurrentPercent());
        assertEquals(100.0, bean.getRealPercent());
    }
}
