/*
 * Checks that both cache keys are a class-name prefix, a dash and the trimmed ip, and that a null,
 * empty or whitespace-only ip is refused.
 */
package com.mirario.docker.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CacheKeyTest {

	@Test
	void buildsKeysFromTrimmedIp() {
		assertEquals("SystemServiceBean-host-a", CacheKey.getCacheContainerKey(" host-a "));
		assertEquals("JvmBean-host-a", CacheKey.getCacheJvmKey(" host-a "));
	}

	@Test
	void refusesBlankIp() {
		for (String ip : new String[] { null, "", "   " }) {
			// Each blank form makes both key builders throw a RuntimeException with the same
			// message.
			assertEquals("ip不能为空！", assertThrows(RuntimeException.class, () -> CacheKey.getCacheContainerKey(ip)).getMessage());
			assertEquals("ip不能为空！", assertThrows(RuntimeException.class, () -> CacheKey.getCacheJvmKey(ip)).getMessage());
		}
	}
}
