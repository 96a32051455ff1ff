/*
 * Plain class, with no persistence mapping, that pairs a delivery-company id with a name. It also
 * exposes fixed Integer ids for known carriers, which callers use as reference values for the id
 * field.
 */
package com.privilia.franchisee.model.order;

public class DeliveryCompany {
	
	/**
	 * Each constant is created with new Integer, so it is a distinct object. Compare these
	 * constants with equals, not ==, because == can be false even when the numbers match.
	 */
	public static final Integer STO = new Integer(1310);  //华南申通快递
	public static final Integer YTO = new Integer(1315); //圆通速递
	public static final Integer POST = new Integer(1288); //中国邮政  （中国邮政国内小包）
	public static final Integer EMS = new Integer(1322); //EMS
	public static final Integer STARS= new Integer(1317);
	public static final Integer NEDA= new Integer(141);
	public static final Integer SF = new Integer(1320);  //顺丰快递
	public static final Integer CDKKDFK = new Integer(1324); //快客到付
	public static final Integer ZJS = new Integer(1325); //宅急送
	public static final Integer CDTKPJ = new Integer(1326); //天网配件
	public static final Integer CCES = new Integer(1290); //中铁物流
	public static final Integer SHHC = new Integer(1319);  //上海汇川快递
	public static final Integer JNSD = new Integer(1309);  //捷安申通快递
	public static final Integer DSSD = new Integer(1289);  //东顺申通快递
	public static final Integer SHCD = new Integer(1312); 	//上海彩丹申通
	public static final Integer SHASD = new Integer(1313); 	//上海安速达申通快递
	public static final Integer SCZC = new Integer(1316);
	/**
	 * The ids are not contiguous and some are far below the 12xx and 13xx range, so no range check
	 * can tell a valid id from an invalid one.
	 */
	public static final Integer SCXC = new Integer(102); 	//四川省小包
	public static final Integer GZONS = new Integer(1314);  //国通新云申通
	public static final Integer SEWU = new Integer(161);
	public static final Integer LTS = new Integer(181);
	public static final Integer QFKD = new Integer(221);
	public static final Integer QFKD_COD = new Integer(222);  //代收货款
	public static final Integer POSTB = new Integer(382);  //中国邮政挂号小包
	
	private Integer id;
	
	private String name;
	
	public DeliveryCompany() {}

	
	/**
	 * The name stays null until setName is called.
	 */
	public DeliveryCompany(Integer id){
		this.id=id;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public Integer getId() {
		return id;
	}


	public void setId(Integer id) {
		this.id = id;
	}
	
}
