/*
 * Holds one row that maps a channel's own delivery-company string to an internal delivery-company
 * id. Its static getCode does the lookup by running a Python script through Jython instead of
 * reading these fields.
 */
package com.privilia.franchisee.model.order;

import org.python.core.PyFunction;
import org.python.core.PyString;
import org.python.util.PythonInterpreter;

public class DeliveryCompanyMapping {

	/**
	 * The fields are primitive ints, so an unset id, channel or company id reads as 0, not null.
	 */
	private int id;

	private int channel;

	private int deliveryCompanyId;

	private String channelDeliveryCompany;

	private String name;

	public int getId() {
		return id;
	}

	public int getChannel() {
		return channel;
	}

	public int getDeliveryCompanyId() {
		return deliveryCompanyId;
	}

	public String getChannelDeliveryCompany() {
		return channelDeliveryCompany;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setDeliveryCompanyId(int deliveryCompanyId) {
		this.deliveryCompanyId = deliveryCompanyId;
	}

	public void setChannelDeliveryCompany(String channelDeliveryCompany) {
		this.channelDeliveryCompany = channelDeliveryCompany;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Each call creates a new PythonInterpreter and runs conf/python/DeliveryCompanyMapping.py,
	 * loaded from the thread's context class loader. Nothing is cached, so the script is read and
	 * executed once per lookup.
	 */
	public static String getCode(int platform, int deliveryCompanyId) {
		PythonInterpreter interpreter = new PythonInterpreter();
		interpreter.execfile(Thread.currentThread().getContextClassLoader().getResourceAsStream("conf/python/DeliveryCompanyMapping.py"));
		PyFunction pyFunction = interpreter.get("getCode", PyFunction.class);
		// Both ints reach the script's getCode as strings; for example, platform 3 and company
		// 1320 arrive as "3" and "1320". The result is converted with __tojava__ and then cast to
		// String.
		return (String) pyFunction.__call__(new PyString(String.valueOf(platform)),
				new PyString(String.valueOf(deliveryCompanyId))).__tojava__(String.class);
	}

}
