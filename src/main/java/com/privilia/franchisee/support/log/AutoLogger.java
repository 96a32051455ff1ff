/*
 * Exposes a map from field names to Class objects for automatic logging.
 */
package com.privilia.franchisee.support.log;

import java.util.Map;

/**
 * 自动记录操作日志的拦截器接口
 */
public interface AutoLogger {
	public Map<String, Class<?>> getFieldNames();
}
