/*
 * Keeps a list of switch codes and turns each one's opened flag on or off, one at a time, all at
 * once, or from a text of "id:boolean" pairs joined by semicolons. setBatchSwitchs must come
 * first: with a null or empty list every change is ignored and get answers false.
 */
package com.privilia.franchisee.model.user;

import com.privilia.franchisee.model.code.BatchSwitchCode;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 批量开关
 */
public class BatchSwitch {
	
	public static final String COLON = ":";
	
	public static final String SEMICOLON = ";";
	
	private List<BatchSwitchCode> batchSwitchs;

	public List<BatchSwitchCode> getBatchSwitchs() {
		return batchSwitchs;
	}

	public void setBatchSwitchs(List<BatchSwitchCode> batchSwitchs) {
		this.batchSwitchs = batchSwitchs;
	}
	
	/**
	 * 解析开关字符串
	 * @param batchSwitch 数据格式：switchCode.id:true;switchCode.id:false;...
	 */
	public void set(String batchSwitch) {
		// Only codes already in the list are touched; unknown ids are skipped and codes not named
		// keep their state. Example: "3:true;7:yes" opens 3 and closes 7, because parseBoolean
		// gives false for anything except "true" in any case.
		if(null != batchSwitchs && !batchSwitchs.isEmpty()) {
			if(StringUtils.isNotBlank(batchSwitch)) {
				String[] strs = batchSwitch.split(SEMICOLON);
				for (String str : strs) {
					String[] ss = str.split(COLON);
					// Entries that do not split into exactly two parts are skipped, such as "3",
					// "3:" (split drops the trailing empty part) or "3:true:x".
					if(ss.length == 2 && StringUtils.isNotBlank(ss[0])) {
						for (BatchSwitchCode bs : batchSwitchs) {
							// Matching is on text, so "03" will not match id 3.
							if(ss[0].equals(bs.getId().toString())) {
								bs.setHasOpened(Boolean.parseBoolean(ss[1]));
								break;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * 关闭
	 * @param id
	 */
	public void closed(Long id) {
		if(null != id && null != batchSwitchs && !batchSwitchs.isEmpty()) {
			for (BatchSwitchCode bs : batchSwitchs) {
				if(id.compareTo(bs.getId()) == 0) {
					bs.setHasOpened(false);
					break;
				}
			}
		}
	}
	
	/**
	 * 关闭全部
	 */
	public void closedAll() {
		if(null != batchSwitchs && !batchSwitchs.isEmpty()) {
			for (BatchSwitchCode bs : batchSwitchs) {
				bs.setHasOpened(false);
			}
		}
	}
	
	/**
	 * 打开
	 * @param id
	 */
	public void opened(Long id) {
		if(null != id && null != batchSwitchs && !batchSwitchs.isEmpty()) {
			for (BatchSwitchCode bs : batchSwitchs) {
				if(id.compareTo(bs.getId()) == 0) {
					bs.setHasOpened(true);
					break;
				}
			}
		}
	}
	
	/**
	 * 打开全部
	 */
	public void openedAll() {
		if(null != batchSwitchs && !batchSwitchs.isEmpty()) {
			for (BatchSwitchCode bs : batchSwitchs) {
				bs.setHasOpened(true);
			}
		}
	}
	
	/**
	 * 是否已打开
	 * @param id
	 * @return
	 */
	public boolean get(Long id) {
		if(null != id && null != batchSwitchs && !batchSwitchs.isEmpty()) {
			for (BatchSwitchCode bs : batchSwitchs) {
				if(id.compareTo(bs.getId()) == 0) {
					return bs.getHasOpened();
				}
			}
		}
		// False covers a null id, a missing list and an id not in the list alike.
		return false;
	}

	@Override
	public String toString() {
		// Joins each code's own text form with semicolons, so "a;b" for two codes, and returns
		// null rather than an empty string when there are none.
		if(null != batchSwitchs && !batchSwitchs.isEmpty()) {
			String str = "";
			for (int i = 0; i < batchSwitchs.size(); i++) {
				if(0 < i) {
					str += SEMICOLON;
				}
				str += batchSwitchs.get(i).toString();
			}
			return str;
		}
		return null;
	}
}
