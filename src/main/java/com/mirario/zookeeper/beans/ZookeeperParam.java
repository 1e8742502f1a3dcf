package com.mirario.zookeeper.beans;

import lombok.Data;

/**
 * @Description: zk参数配置
 */
@Data
public class ZookeeperParam {

    /**
     * 是否启用
     */
    private boolean enabled = true;

    /**
     * 服务器集群地址
     */
    private String server;

    /**
     * 命名空间
     */
    private String namespace;

    /**
     * 连接方式:digest模式，则为用户名和密码
     */
    private String digest;

    /**
     * 会话超时时间
     */
    private int sessionTimeoutMs = 3000;

    /**
     * 连接超时时间
     */
    private int connectionTimeoutMs = 60000;

    /**
     * 最大连接尝试次数
     */
    private int maxRetries = 10;

    /**
     * 基本重试等待时间
     */
    private int baseSleepTimeMs = 1000;

}
