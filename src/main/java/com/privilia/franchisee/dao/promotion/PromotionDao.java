/*
 * Declares promotion data access as an annotated interface: single Promotion entities are saved,
 * updated and fetched by id, two boolean checks tell whether a product sits in a qualifying
 * free-shipping promotion, and two paged queries return filtered lists. The entity queries run
 * against mapped classes, while findPromotionProduct is native SQL over tables and yields
 * ProductPromotion rows. Fixed status ids are written into the query text, so which statuses
 * qualify can only be changed here.
 */
package com.privilia.franchisee.dao.promotion;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Order;
import com.privilia.framework.dynamicdao.annotation.query.OrderBy;
import com.privilia.framework.dynamicdao.annotation.query.OrderBys;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.ProductPromotion;
import com.privilia.franchisee.model.promotion.Promotion;

import java.util.List;
import java.util.Map;

public interface PromotionDao {

	@Save
	public void save(Promotion promotion);

	@Update
	public void update(Promotion promotion);

	@Get
	public Promotion get(Long id);

	/**
	 * The left join onto franchisees allows filtering by franchisee, and distinct stops a
	 * promotion linked to several franchisees from appearing once per link.
	 */
	@Query("select distinct p from Promotion p left join p.franchisees pf")
	@Conditions({
			// Title uses like, so the caller's value needs its own wildcards; without them it
			// matches exactly. Each placeholder names a key in the parameter map.
			@Condition("p.title like :title"),
			@Condition("p.startTime >= :startTime"),
			@Condition("p.endTime <= :endTime"),
			@Condition("p.auditStatus.id = :auditStatus"),
			@Condition("p.effectiveStatus.id = :effectiveCode"),
			@Condition("p.initiator.id = :initiator"),
			@Condition("p.creator = :creator"),
			@Condition("p.type.id = :type"),
			@Condition("pf.franchisee.id = :franchiseeId"),
			@Condition("pf.franchisee.name = :franchiseeName"), })
	@OrderBys({ @OrderBy("p.createTime desc") })
	public List<Promotion> find(@ParameterMap Map<String, Object> parameters,
			@Page Pagination pagination, @Order short order);

	/**
	 * Covers promotions with franchiseeRange 1, so no franchisee join is made; the single
	 * positional parameter is the product id.
	 */
	@Query("from Promotion p inner join p.products ps where p.auditStatus.id = 1502 and p.effectiveStatus.id = 2302 and p.freeShipping = 1 "
			+ " and p.franchiseeRange = 1 and ps.product.id = ?")
	public boolean existFreeShipByProduct(Long productId);
	
	/**
	 * Counterpart for franchiseeRange 0: it also joins franchisee links and requires status 1 on
	 * both links; positional parameters bind in order, product id first, then franchisee id.
	 */
	@Query("from Promotion p inner join p.products ps " +
			" inner join p.franchisees pf " +
			" where p.auditStatus.id = 1502 and p.effectiveStatus.id =2302 and p.freeShipping =1 " +
			" and p.franchiseeRange =0 and pf.status =1 and ps.status=1 and ps.product.id = ? and pf.franchisee.id =?")
	public boolean existFreeShipByProductAndFranchisee(Long productId,Long franchiseeId);
	
	/**
	 * Joins the tables through the where clause. Purchase price is list price times the sort row's
	 * discount, e.g. 100 with discount 0.8 gives 80; case expressions turn the shelf and shipping
	 * flags into text labels.
	 */
	@Query(value="SELECT u.name franchiseename,ps.productsaleid productsaleid,"
			+" ps.`name` productname,"
			+"case when ps.onshelf=1 then '上架' else '下架' end shelfstatus,ps.stockquantity stockquantity,ps.listprice listprice,"
			+"ps.listprice * pso.discount purchaseprice,pso.discount purchasediscount,"
			+" ps.saleprice saleprice,case when p.freeshipping=1 then '包邮' else '不包邮' end freeshipping,"	
			+"p.title promotionname,p.id promotionid"
			+" from product_snapshot ps ,product_sort pso ,promotion p,promotion_franchisee pf "
			+",franchisee f ,user u"
			+" where ps.productsaleid = pso.product and pso.promotion = p.id and p.id =pf.promotion"
			+" and ps.franchisee = pf.franchisee and ps.franchisee=f.user and f.user =u.id and f.status =14002 and pf.status =1 and ps.outerstatus=1201"
			+" and pso.sort=1302 and p.effectivestatus=2302 and pso.status =1",sqlQuery=true)
	@Conditions({
			// productSaleIds feeds an in list and takes a collection. Price bounds repeat the list
			// price times discount expression instead of the alias. The last two hold only when
			// equalStatus or notEqualStatus is bound to 1.
			@Condition("ps.franchisee = :franchiseeId"),
			@Condition("ps.productsaleid in :productSaleIds"),
			@Condition("p.freeshipping = :freeDeliveryStatus"),
			@Condition("ps.onshelf = :shelfStatus"),
			@Condition("ps.listprice * pso.discount >= :lowPurchasePrice"),
			@Condition("ps.listprice * pso.discount <= :highPurchasePrice"),
			@Condition("pso.discount >= :lowPurchaseDiscount"),
			@Condition("pso.discount <= :highPurchaseDiscount"),
			@Condition("ps.saleprice = ps.listprice * pso.discount and 1=:equalStatus"),
			@Condition("ps.saleprice != ps.listprice * pso.discount and 1=:notEqualStatus")})
	@OrderBys({@OrderBy("pso.createtime desc")})
	public List<ProductPromotion> findPromotionProduct(@ParameterMap Map<String, Object> parameters,@Page Pagination pagination);

}
