/*
 * Gives native SQL access to order, return and product tables, with each method's statement
 * declared in an annotation and its columns aliased to the result type's property names.
 * find4OrderConsign and find4ReturnStatus pick up an order_ec2channel row only while its status is
 * 0, and updateOrderEc2ChannelStatus sets a row's status to 1, which removes it from both.
 * returnorder_ec2channel rows follow the same 0-to-1 pattern through findReturnOrderList and
 * updateReturnOrderEc2ChannelStatus. find2Save returns orders that have no order_ec2channel row
 * with the same order id and processstatus, and saveOrderReturn inserts an OrderReturn row. The
 * remaining queries read product sale data, attributes, descriptions, images, category codes and
 * stock.
 */
package com.privilia.franchisee.dao.connector.ec;

import com.privilia.distribute.model.product.ProductAttribute;
import com.privilia.distribute.model.product.ProductDescription;
import com.privilia.ec.model.product.ProductImage;
import com.privilia.franchisee.model.order.DeliveryCompany;
import com.privilia.franchisee.model.order.OrderReturn;
import com.privilia.franchisee.model.product.FranchiseeProduct;
import com.privilia.franchisee.support.dao.annotation.Insert;
import com.privilia.franchisee.support.dao.annotation.Query;
import com.privilia.franchisee.support.dao.annotation.Update;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Positional parameters bind in method-argument order. Stock figures never go negative. getStock
 * returns 0 when the sale has an unchanged product_incorrect_warehouse row or when stock is below
 * sale quantity; otherwise it returns stock minus sale quantity. For example, stock 10 and sale 3
 * give 7, while stock 2 and sale 5 give 0. getFranchiseeProduct applies the same clamp without the
 * warehouse check. exist returns the ids of orders on the given channel and outer id that pass its
 * payment and process-status filters, so an empty list means no such order is on record.
 * getReplaceOrder returns the original order of a replacement, carrying the new order's process
 * status.
 */
public interface EcJdbcTemplateDao {

	/**
	 * 查询订单渠道表 拿到 订单id 等信息
	 * 
	 * @return
	 */
	@Query("select oe.id , oe.channel, oe.outerid outerOrderId, oe.processstatus processStatus  , oe._order  orderId, oe.deliverycode deliveryCode , oe.deliverycompany deliveryCompanyId ,  oe.createtime createTime , oe.status   from order_ec2channel oe where oe.channel = 8089 and (oe.processstatus  = 8004 or oe.processstatus = 8011) and oe.status = 0 ")
	List<OrderReturn> find4OrderConsign();
	
	/**
	 * 获取商品预定到货时间
	 * @param productSaleId
	 * @return
	 */
	@Query("select pb.enddate from product_booking pb where pb.productsale = ?")
	Date getBookingArrivalTime(long productSaleId);
	
	/**
	 * 获取商品可用库存，库存不正常的商品为0
	 *
	 * @param productSaleId
	 * @return
	 */
	@Query("select if( p.id is not null ,0,if(  ps.stockquantity < ps.salequantity , 0 ,ps.stockquantity - ps.salequantity  )  )  stock  from product_sale ps left join  product_incorrect_warehouse p on ps.id=p.productsale and p.ischanged=0 where ps.id = ? ")
	Integer getStock(Long productSaleId);

	/***
	 * 查询产品的信息
	 * @param saleId
	 * @return
	 */
	@Query(" select p.name, p.listprice listPrice , p.mccategory mcCode, p.manufacturer , p.productiondate productionDate , p.author, psp.totalsale sales,  p.barcode, ps.basicprice basePrice , p.workcategory workCategory , ps.subheading, ps.id productSaleId  , ps.salestatus saleStatusId ,  p.sort sortId,  ps.supplytype supplyTypeId ,  if(  ps.stockquantity < ps.salequantity , 0 ,ps.stockquantity - ps.salequantity  )  stockQuantity, p.id productId, p.complex complex from product p , product_sale ps  , product_sale_performance psp where p.id = ps.product and psp.productsale = ps.id  and ps.id =  ? ")
	FranchiseeProduct getFranchiseeProduct(Long saleId);

	/**
	 * 根据产品id 查询 产品属性
	 * 
	 * @param id
	 * @return
	 */
	@Query("select pe.meta metaId, pe._value value from product_extend pe where pe.product = ?  ")
	List<ProductAttribute> findAttributeList(long id);

	/**
	 * 根据产品id 查询 产品描述
	 * 
	 * @param id
	 * @return
	 */
	@Query("select pd.name, pd.content from product_description pd where pd.product = ? order by pd.index_  ")
	List<ProductDescription> findDescriptionList(long id);

	/**
	 * 根据产品id 查询 产品图片
	 * 
	 * @param id
	 * @return
	 */
	@Query("select pi.url, pi.type,pi.digest  from product_image pi where   pi.product = ?  order by pi.index_  ")
	List<ProductImage> findImageList(long id);

	/**
	 * 根据产品id 查询 产品分类code
	 * 
	 * @param id
	 * @return
	 */
	@Query(" select c.code from  category c ,product_category pc  where   c.id =pc.category and pc.product = ? ")
	List<String> findCategoryIdByProductId(long id);
	
	/**
	 * 根据产品销售id 查询 产品分类code
	 * 
	 * @param id
	 * @return
	 */
	@Query(" select c.code, p.mccategory from  category c ,product_category pc, product_sale ps , product p   where  ps.product = p.id and  c.id =pc.category and pc.product = ps.product and ps.id =? ")
	List<Map<String, Object>> findCategoryIdByProductSaleId(long id);

	/**
	 * 根据渠道id,渠道订单号 查询订单是否已存在
	 * 
	 * @param channelId
	 * @param outOrderId
	 * @return
	 */
	@Query("select a.id   from ( select  o.id,o.processstatus , od.id as oid from _order o left join order_extend od  on o.id=od._order and od.meta=8103 and od._value=1 ,order_payment op where o.channel = ? and o.outerid = ?  and o.id = op._order and o.processstatus !=8012  and ((o.processstatus != 8001 and op.payment =100) or (op.payment = 1 or op.payment = 81)) ) a where a.processstatus != 8013    or (a.processstatus = 8013   and a.oid is  null) ")
	List<String> exist(int channelId, String outOrderId);

	/**
	 * 修改订单渠道
	 * 
	 * @param id
	 */
	@Update("update order_ec2channel oe set oe.status =  1  where oe.id = ?")
	void updateOrderEc2ChannelStatus(long id);

	/**
	 * 查找订单渠道表中需要回传状态的订单
	 * 
	 * @return
	 */
	@Query("select oe.id , oe.channel, oe.outerid outerOrderId, oe.processstatus processStatus  , oe._order  orderId, oe.deliverycode deliveryCode , oe.deliverycompany deliveryCompanyId ,  oe.createtime createTime , oe.status  from order_ec2channel oe where oe.channel = 8089  and oe.processstatus  in (8007 , 8009 ,8010 , 8008, 8006) and oe.status = 0 ")
	List<OrderReturn> find4ReturnStatus();

	/**
	 * 查询尚未保存到订单渠道表的订单
	 * @return
	 */
	@Query("select o.id orderId, o.outerid outerOrderId, o.channel, o.processstatus   from _order o left join  order_ec2channel  oe on o.id = oe._order and  o.processstatus = oe.processstatus where  o.channel = 8089  and  o.processstatus in (8006,8008) and oe.id is null")
	List<OrderReturn> find2Save();

	/**
	 * 根据新订单获取原订单信息
	 * @param newOrderId
	 * @return
	 */
	@Query("select  o2.id orderId, o2.outerid outerOrderId, o2.channel, o1.processstatus   from returnorder ro, _order o1, _order o2   where ro.neworder = ? and  ro.neworder = o1.id and  ro.originalorder = o2.id limit 1 ")
	OrderReturn getReplaceOrder(String newOrderId);
	
	/**
	 * 保存订单渠道
	 * @param orderReturn
	 */
	@Insert
	void saveOrderReturn(OrderReturn  orderReturn);
	
	/**
	 * 下架类目列表
	 * @return
	 */
	@Query("select mc.mccode from mccode mc where mc.type=1 ")
	List<String> findOffShelfMcCode();
	
	/**
	 * 商品库存不正常列表
	 * @return
	 */
	@Query("select p.productsale from product_incorrect_warehouse p where p.ischanged = 0 ")
	List<Long> findIncorrectStockProduct();
	
	/**
	 * 根据类目获取在架商品
	 * @param mcCode
	 * @return
	 */
	@Query(" select ps.id  from product_sale ps , product p where ps.product = p.id and ps.salestatus = 13002  and ps.storagetype != 6004  and p.mccategory =  ? ")
	List<Long> findOnShelfProduct(String mcCode);

	/**
	 * 获取销售产品的类目code
	 * @param productSaleId
	 * @return
	 */
	@Query("SELECT p.mccategory from product_sale ps , product p where ps.product = p.id and ps.id  = ? limit 1")
	List<String> getMcCode(String productSaleId);

	/**
	 * 查询需要回传的退单list
	 * @return
	 */
	@Query("select re.id ,  re.returnorder, o.customer  from returnorder_ec2channel re, returnorder ro , _order o  where  re.returnorder = ro.id and ro.type in ( 24001,24002,24003,24004) and ro.originalorder = o.id and  o.channel = 8089 and re.status = 0 ")
	List<Map<String,Object>> findReturnOrderList();

	/**
	 * 更新状态为已完成
	 * @param id
	 */
	@Update("update returnorder_ec2channel oe set oe.status =  1  where oe.id = ?")
	void updateReturnOrderEc2ChannelStatus(long id);

	/**
	 * 获取 物流公司信息
	 * @param deliveryCompanyId
	 * @return
	 */
	@Query("select id, company name from deliverycompany d where d.id = ?")
	DeliveryCompany getDeliveryCompany(int deliveryCompanyId);

	/**
	 * 获取销售产品的库存占用
	 * @param productSaleId
	 * @return
	 */
	@Query("select sum(o.quantity) from product_sale_stock_occupancy o where o.status=1 and o.productsale=?")
	int getStockOccupancy(long productSaleId);
}
