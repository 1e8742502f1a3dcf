/*
 * Builds cache keys of the form "<prefix>-<ip>", with SystemServiceBean or JvmBean's simple name
 * as prefix and the ip trimmed; a null or blank ip throws RuntimeException.
 */
package com.mirario.docker.cache;

import com.mirario.docker.bean.JvmBean;
import com.mirario.docker.bean.SystemServiceBean;

import org.apache.commons.lang.StringUtils;

public class CacheKey {

	public static final String CACHE_CONTAINER_KEY_PREFIX = SystemServiceBean.class.getSimpleName();

	public static final String CACHE_JVM_KEY_PREFIX = JvmBean.class.getSimpleName();

	public static String getCacheContainerKey(String ip) {

		ip = StringUtils.trimToNull(ip);

		if (ip == null) {
			throw new RuntimeException("ip不能为空！");
		}

		return new StringBuilder(CACHE_CONTAINER_KEY_PREFIX).append("-").append(ip).toString();
	}

	public static String getCacheJvmKey(String ip) {

		ip = StringUtils.trimToNull(ip);

		if (ip == null) {
			throw new RuntimeException("ip不能为空！");
		}

		return new StringBuilder(CACHE_JVM_KEY_PREFIX).append("-").append(ip).toString();
	}

}
