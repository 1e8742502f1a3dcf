package com.mirario.docker.bean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.commons.lang.time.FastDateFormat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hashing cover every field, including the creation timestamp, so two beans with
 * equal memory figures are unequal if they were built at different milliseconds.
 */
@EqualsAndHashCode
@ToString
public class JvmBean implements Serializable {

    private static final long serialVersionUID = -5576968615474349996L;

    /**
     * Percentages are rounded to two decimals by formatting with this pattern and parsing the text
     * back to a double. Each thread has its own formatter, whose symbols are those that parseDouble
     * reads in any locale, NaN and Infinity included.
     */
    private static ThreadLocal<DecimalFormat> df = ThreadLocal.withInitial(() -> {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
        symbols.setNaN("NaN");
        symbols.setInfinity("Infinity");
        return new DecimalFormat("######0.00", symbols);
    });

    private static FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss:SSS");

    @Getter
    private double max;
    @Getter
    private double total;
    @Getter
    private double free;
    /**
     * 真正的剩余内存 = maxMemory - (nowUseMemory - nowFreeMemory)
     */
    private double realFree;
    /**
     * 单纯 totalMemory 占 maxMemory 的比例
     */
    private double currentPercent;
    /**
     * 真实内存占用率
     */
    private double realPercent;
    @Getter
    private long updateTimeMillis = System.currentTimeMillis();
    @Getter
    private String updateTime = dateFormat.format(updateTimeMillis);

    public JvmBean() {
    }

    /**
     * Derived fields are computed once here, then recomputed by their getters. Example: max 1024,
     * total 512, free 112 gives realFree 624, currentPercent 50.00 and realPercent 39.06. A zero
     * max makes the percentages NaN or Infinity.
     */
    public JvmBean(double total, double max, double free) {
        this();
        this.total = total;
        this.max = max;
        this.free = free;
        this.realFree = max - total + free;
        this.currentPercent = Double.parseDouble(df.get().format(total / max * 100));
        this.realPercent = Double.parseDouble(df.get().format((max - realFree) / max * 100));
    }

    /**
     * Recomputes on every call, so a value given to setRealFree is replaced on the next read.
     */
    public double getRealFree() {
        this.realFree = max - total + free;
        return realFree;
    }

    /**
     * Recomputes from total and max, replacing any value given to setCurrentPercent.
     */
    public double getCurrentPercent() {
        this.currentPercent = Double.parseDouble(df.get().format(total / max * 100));
        return currentPercent;
    }

    public double getRealPercent() {
        // Goes through getRealFree so the latest max, total and free are used, not a stale
        // realFree.
        this.realPercent = Double.parseDouble(df.get().format((max - getRealFree()) / max * 100));
        return realPercent;
    }

    public JvmBean setMax(final double max) {
        this.max = max;
        return this;
    }

    public JvmBean setTotal(final double total) {
        this.total = total;
        return this;
    }

    public JvmBean setFree(final double free) {
        this.free = free;
        return this;
    }

    public JvmBean setRealFree(final double realFree) {
        this.realFree = realFree;
        return this;
    }

    public JvmBean setCurrentPercent(final double currentPercent) {
        this.currentPercent = currentPercent;
        return this;
    }

    public JvmBean setRealPercent(final double realPercent) {
        this.realPercent = realPercent;
        return this;
    }

    public JvmBean setUpdateTimeMillis(final long updateTimeMillis) {
        this.updateTimeMillis = updateTimeMillis;
        return this;
    }

    public JvmBean setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
        return this;
    }


}
