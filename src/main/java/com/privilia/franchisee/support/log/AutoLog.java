/*
 * Setters for one field change as a log entry: target id, field name, original and changed value,
 * update time and operator.
 */
package com.privilia.franchisee.support.log;

import com.privilia.framework.validator.Principal;

import java.util.Date;

/**
 * 实现该接口记录日志
 */
public interface AutoLog {
	public void setTargetId(String targetId);
	
	public void setFieldName(String fieldName);

	public void setOriginalValue(String originalValue);

	public void setChangedValue(String changedValue);

	public void setUpdateTime(Date updateTime);

	public void setOperator(Principal operator);
}
