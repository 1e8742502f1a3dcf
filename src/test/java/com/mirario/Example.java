/*
 * Builds one of each object the library offers and runs its utilities once, printing every result:
 * a JvmBean from the runtime's memory figures, a SystemServiceBean snapshot that carries it, the
 * two cache keys, tables printed from lists of maps and from an H2 query, and a ZookeeperParam.
 */
package com.mirario;

import com.mirario.docker.bean.JvmBean;
import com.mirario.docker.bean.SystemConfigBean;
import com.mirario.docker.bean.SystemServiceBean;
import com.mirario.docker.cache.CacheKey;
import com.mirario.docker.utils.PrintDbUtiles;
import com.mirario.zookeeper.beans.ZookeeperParam;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs each job of the library once and prints the result; an in-memory H2 database stands for the
 * caller's database.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Runtime runtime = Runtime.getRuntime();
        // This is a double so memory divides into fractional MiB and is not truncated; for
        // example, 268435456 bytes / 1048576 gives 256.0.
        double mb = 1024 * 1024;
        // The arguments go in the order total, max, free, from which JvmBean derives realFree as
        // max - total + free.
        JvmBean jvm = new JvmBean(runtime.totalMemory() / mb, runtime.maxMemory() / mb, runtime.freeMemory() / mb);
        System.out.println(jvm);

        SystemServiceBean container = new SystemServiceBean().setContainerId("3f2a9c1d").setName("web")
                .setCpu("0.50%").setMemUsage("256MiB").setMemLimit("1GiB").setMem("25.00%").setPid("12")
                .setJvmBean(jvm).setSystemConfigBean(new SystemConfigBean());
        // Stamps the snapshot with the current time, which the bean keeps as a formatted
        // updateTime string.
        container.setUpdateTimeMillis(System.currentTimeMillis());
        System.out.println(container);

        // Prints SystemServiceBean-localhost, then JvmBean-localhost on the next line.
        System.out.println(CacheKey.getCacheContainerKey("localhost"));
        System.out.println(CacheKey.getCacheJvmKey("localhost"));

        List<Map<String, Object>> rows = Arrays.asList(row("web", 0.5), row("db", 1.25));
        PrintDbUtiles.printDataWithTable(rows);
        // An empty list prints no table, only a no-data message on standard error.
        PrintDbUtiles.printDataWithTable(Collections.<Map<String, Object>>emptyList());

        try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:example")) {
            conn.createStatement().execute("create table container(name varchar(20), cpu varchar(10))");
            try (PreparedStatement insert = conn.prepareStatement("insert into container values(?, ?)")) {
                // The padding here and the NULL cpu below show that result-set printing trims
                // values and prints NULL as an empty cell.
                insert.setString(1, " web ");
                insert.setString(2, "0.50%");
                insert.executeUpdate();
                insert.setString(1, "db");
                insert.setNull(2, Types.VARCHAR);
                insert.executeUpdate();
            }
            PrintDbUtiles.printDataWithTable(conn.createStatement().executeQuery("select * from container"));
        }

        ZookeeperParam zookeeper = new ZookeeperParam();
        zookeeper.setServer("localhost:2181");
        System.out.println(zookeeper);
    }

    private static Map<String, Object> row(String name, double cpu) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("cpu", cpu);
        return row;
    }
}
