/*
 * Checks that JvmBean derives realFree and both percentages from total, max and free, recomputes
 * them after setters change its inputs, and yields non-finite percentages when max is 0.
 */
package com.mirario.docker.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JvmBeanTest {

    @Test
    void derivesFiguresAndRecomputesThemAfterSetters() {
        // realFree is 1024 - 512 + 112 = 624, currentPercent is 512 / 1024 * 100 = 50.0, and
        // realPercent is (1024 - 624) / 1024 * 100 = 39.0625, expected rounded to 39.06.
        JvmBean bean = new JvmBean(512, 1024, 112);
        assertEquals(624, bean.getRealFree());
        assertEquals(50.0, bean.getCurrentPercent());
        assertEquals(39.06, bean.getRealPercent());

        bean.setTotal(1024).setFree(0);
        assertEquals(0, bean.getRealFree());
        assertEquals(100.0, bean.getCurrentPercent());
        assertEquals(100.0, bean.getRealPercent());
    }

    @Test
    void zeroMaxGivesNonFinitePercentsAndStillPrints() {
        // With max left at 0, 512 / 0 in double arithmetic gives positive infinity and throws no
        // exception.
        JvmBean bean = new JvmBean().setTotal(512);
        assertEquals(Double.POSITIVE_INFINITY, bean.getCurrentPercent());
        assertTrue(bean.toString().contains("realPercent=Infinity"));
        // With every input 0, realPercent is 0 / 0, which is NaN; assertEquals counts two NaN
        // doubles as equal.
        assertEquals(Double.NaN, new JvmBean().getRealPercent());
    }
}
