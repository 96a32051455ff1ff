/*
 * Rejects an uploaded client upgrade file with a disallowed extension; the constructor message is
 * stored, but getMessage reads the bundle instead.
 */
package com.privilia.franchisee.exception.franchisee;

import com.privilia.franchisee.exception.BusinessException;

/**
 * <p>Description: [分销商客户端升级上传文件不符合定义的扩展名]</p>
 *
 */
public class UploadFileTypeException extends BusinessException {

	private static final long serialVersionUID = -7886631609012224978L;

	public UploadFileTypeException(String message) {
		super(message);
	}

	@Override
	public Object[] getArgs() {
		return null;
	}

}
