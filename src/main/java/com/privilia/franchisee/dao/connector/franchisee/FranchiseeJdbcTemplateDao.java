/*
 * Declares the raw SQL that the franchisee pricing, shelf-listing and order code reads through,
 * plus one insert. The queries cover special, promotion and purchase discounts, per-product and
 * per-category price adjustments, on-shelf flags, lists of franchisee ids, delivery fees, reward
 * savings, order memos and stop lists. @Query methods fill their ? placeholders from the arguments
 * in declaration order. @NamedQuery methods bind by the @Parameter names instead, which lets a
 * List argument fill an IN clause. Many lookups sort by createtime or id descending, so the newest
 * row comes first, and the single-row ones add limit 1.
 */
package com.privilia.franchisee.dao.connector.franchisee;

import com.privilia.franchisee.model.order.FranchiseeDeliveryFee;
import com.privilia.franchisee.model.product.PriceAdjustment;
import com.privilia.franchisee.model.promotion.PromotionProduct;
import com.privilia.franchisee.support.dao.annotation.NamedQuery;
import com.privilia.franchisee.support.dao.annotation.Parameter;
import com.privilia.franchisee.support.dao.annotation.Query;
import com.privilia.franchisee.support.dao.annotation.Update;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface FranchiseeJdbcTemplateDao {
	/**
	 * The list is newest-first by createtime, so its first element is the latest active discount
	 * with sort code 1303 for the product. An empty list means no such row exists.
	 */
	@Query("select ps.discount from product_sort ps where ps.sort=1303 and ps.status=1 and ps.product=? order by ps.createtime desc")
	List<BigDecimal> getSpecialProductDiscount(Long productSaleId);

	/**
	 * The first date must not be before the promotion's starttime and the second must not be after
	 * its endtime. Passing the same instant twice therefore asks for promotions running at that
	 * moment. The three tables are joined on promotion id, and limit 1 keeps only the newest
	 * product_sort row.
	 */
	@Query("select pf.franchisee,ps.product,ps.discount,p.starttime,p.endtime from promotion p,promotion_franchisee pf,product_sort ps where p.id=pf.promotion and pf.promotion=ps.promotion and p.effectivestatus=2302 and p.initiator=1702 and p.auditstatus=1502 and p.starttime <= ? and p.endtime >= ?  and pf.status=1 and ps.sort=1302 and ps.status=1 and pf.franchisee=? and ps.product=? and p.type = ? order by ps.createtime desc limit 1")
	PromotionProduct getPromotionProduct(Date begintime, Date endtime, Long franchiseeId, Long productsaleId, Long type);

	/**
	 * Returns only rows tied to this franchisee, newest first.
	 */
	@Query("select pd.discount from purchase_discount pd where pd.status=1 and pd.franchisee=? and pd.mccode=? order by pd.createtime desc")
	List<BigDecimal> getPurchaseDiscount(Long franchiseeId, String mcCode);

	/**
	 * Returns rows whose franchisee is null or an empty string, so these discounts apply to an
	 * mccode across franchisees.
	 */
	@Query("select pd.discount from purchase_discount pd where pd.status=1 and (pd.franchisee is null or pd.franchisee='') and pd.mccode=? order by pd.createtime desc")
	List<BigDecimal> getPurchaseDiscount(String mcCode);

	/**
	 * Both dates are cut to year-month-day before comparing, so only the day counts. A row whose
	 * endtime is today at 00:00 still matches for the whole of today, and a null begintime or
	 * endtime leaves that side open.
	 */
	@Query("select spp.adjustmenttype,spp.value,spp.begintime,spp.endtime from franchisee_single_product_price spp where spp.status=1 and (spp.begintime is null or DATE_FORMAT(spp.begintime,'%Y-%m-%d') <= DATE_FORMAT(now(),'%Y-%m-%d')) and (spp.endtime is null or DATE_FORMAT(spp.endtime,'%Y-%m-%d') >= DATE_FORMAT(now(),'%Y-%m-%d')) and spp.franchisee=? and spp.product=? order by spp.createtime desc limit 1")
	PriceAdjustment getSingleProductPrice(Long franchiseeId, Long productsaleId);

	/**
	 * Uses the same day-level window as getSingleProductPrice, but matches on category code
	 * instead of product id.
	 */
	@Query("select cpp.adjustmenttype,cpp.value,cpp.begintime,cpp.endtime from franchisee_category_product_price cpp where cpp.status=1 and (cpp.begintime is null or DATE_FORMAT(cpp.begintime,'%Y-%m-%d') <= DATE_FORMAT(now(),'%Y-%m-%d')) and (cpp.endtime is null or DATE_FORMAT(cpp.endtime,'%Y-%m-%d') >= DATE_FORMAT(now(),'%Y-%m-%d')) and cpp.franchisee=? and cpp.mccode=? order by cpp.createtime desc limit 1")
	PriceAdjustment getCategoryProductPrice(Long franchiseeId, String mcCode);

	/**
	 * Counts active rows for the franchisee and product pair, so the result is 0 when no row
	 * exists.
	 */
	@Query("select count(osp.onshelf) from franchisee_on_shelf_product osp where osp.status=1 and osp.franchisee=? and osp.product=? limit 1")
	Boolean isExistOnShelfProduct(Long franchiseeId, Long productsaleId);
	
	/**
	 * The case expression yields 0 when no active row matches and otherwise the row's onshelf
	 * value. A missing row therefore reads as 0 rather than an empty result.
	 */
	@Query("select case when count(osp.onshelf)<=0 then 0 else osp.onshelf end from franchisee_on_shelf_product osp where osp.status=1 and osp.franchisee=? and osp.product=? limit 1")
	Boolean getOnShelfProduct(Long franchiseeId, Long productsaleId);

	/**
	 * Unlike the product version, this query does not filter on status.
	 */
	@Query("select case when count(osc.onshelf)<=0 then 0 else osc.onshelf end from franchisee_on_shelf_category osc where osc.franchisee=? and osc.mccode=?")
	Boolean getOnShelfCategory(Long franchiseeId, String mcCode);

	/**
	 * Both checks are substring matches on the batchswitch text, so the two 'code:false' fragments
	 * may appear anywhere and in either order.
	 */
	@Query("select f.user from franchisee f where f.status=14002 and f.batchswitch like '%15001:false%' and f.batchswitch like '%15002:false%'")
	List<Long> getTransporterFranchisees();

	/**
	 * Returns the mccodes that are on shelf (onshelf=1) with transactstatus 1 for this franchisee.
	 */
	@Query("select osc.mccode from franchisee_on_shelf_category osc where osc.onshelf=1 and osc.transactstatus=1 and osc.franchisee=?")
	List<String> getFranchiseeByMccode(Long franchiseeId);

	/**
	 * Returns the ids of the products whose mccategory equals the given code.
	 */
	@Query("select p.id from product p where p.mccategory=?")
	List<Long> getMccodeByProductId(String mcCode);

	@Query("select pf.franchisee from promotion_franchisee pf where pf.status=1 and pf.promotion=?")
	List<Long> getJoinPromotionFranchiseeIds(Long promotion);
	
	/**
	 * Maps the caller's category ids to this franchisee's own category ids. The list is expanded
	 * into the IN clause through the named parameter.
	 */
	@NamedQuery("select sm.franchiseecatid from seller_cat_mapping sm where sm.franchisee = :franchiseeId and sm.priviliacatid in ( :categoryId )")
	List<Long> getShopCategory(@Parameter("franchiseeId")Long franchiseeId,
			@Parameter("categoryId")List<Long> categoryId);
	
	/**
	 * A row applies when its begintime is null or not after the first date, and its endtime is
	 * null or not before the second date. Rows come back newest id first.
	 */
	@Query("select fdf.begintime,fdf.endtime,fdf.minchargemoney,fdf.deliveryfee,fdf.deliveryfee from franchisee_delivery_fee fdf where fdf.status=1 and fdf.franchisee=?  and (fdf.begintime is null or fdf.begintime  <=  ? ) and (fdf.endtime is null or fdf.endtime  >= ?) order by fdf.id desc")
	List<FranchiseeDeliveryFee> getFranchiseeDeliveryFee(Long franchiseeId,Date begintime,Date endtime);

	/**
	 * A reward qualifies when its filled threshold is at most the amount. For example, an amount
	 * of 150 matches rewards with filled 100 but not 200. Rows with a null franchisee apply to
	 * every franchisee. Each result map holds the id and save columns.
	 */
	@Query("SELECT pw.id , pw.save from  promotion_reward  pw where pw.`status` = 1 and (pw.franchisee is null or pw.franchisee = ?)   and pw.filled <= ?   and  pw.starttime <= ?  and ( pw.endtime is null or pw.endtime >= ?  ) order by  pw.id desc")
	List<Map<String ,Object>> getPromotionSaveMoney(Long franchiseeId, BigDecimal amount, Date begintime, Date endtime);
	
	/**
	 * Same query as findEffectiveFranchiseeIdList, except that two fixed user ids are excluded.
	 */
	@Query("select f.`user` from franchisee f where f.`status` = 14002 and f.user not in (224,296)")
	List<Long> findEffectiveFranchiseeIdNotList();
	
	@Query("select f.`user` from franchisee f where f.`status` = 14002")
	List<Long> findEffectiveFranchiseeIdList();
	
	/**
	 * Counts successful updates since the start of today (curdate()) for this franchisee, category
	 * and type.
	 */
	@Query("SELECT count(*)  from product_category_update pcu where pcu.success = 1 and pcu.createtime >= curdate() and  pcu.franchisee = ?  and pcu.mccode = ? and pcu.type = ? ")
	Boolean isAlreadyUpdateByCategory(long franchiseeId , String mccode,short type);
	
	/**
	 * The join to product is needed because the category lives on product, not on the snapshot.
	 */
	@Query("SELECT ps.productsaleid  from product_snapshot ps , product p where ps.productsaleid = p.id and ps.onshelf = 1 and ps.outerstatus = 1201 and ps.franchisee = ? and p.mccategory = ? ")
	List<Long> findOnShelfProduct(long franchiseeId , String mccategory);
	/**
	 * The left join keeps an order only when no order_memo row exists for it (o.id is null) and it
	 * has an ecorderid. After saveMemo, the same order drops out of this result.
	 */
	@NamedQuery(" select fo.outerorderid, fo.ecorderid from  franchisee_order fo left join  order_memo o on  fo.outerorderid = o.outerorderid   where  o.id is null and  fo.ecorderid is not  null and  fo.outerorderid in (:list )")
	List<Map<String ,Object>> findMemo(@Parameter("list") List<String> list);
	/**
	 * The arguments bind in order: outerorderid first, then memo.
	 */
	@Update(" insert into order_memo(outerorderid,memo) values (?,?)")
	void saveMemo(Long outerorderid, String memo);
	
	/**
	 * Only rows with flag 1 are returned.
	 */
	@Query("SELECT pk.keywords from product_stop_by_keywords pk where pk.flag = 1 ")
	List<String> findProductStopByKeywords();
	
	@Query("select pb.barcode  from product_stop_by_barcode pb where pb.flag = 1  ")
	List<String> findProductStopByBracode();
	
	/**
	 * Only rows with no franchisee are returned, so these ids apply across franchisees.
	 */
	@Query("select pi.productsaleid from product_stop_by_id pi where pi.flag = 1 and franchisee is null ")
	List<Long> findProductStopById();
	
	/**
	 * A non-empty result means a flagged row exists for this exact franchisee and product pair.
	 */
	@Query("select pi.productsaleid from product_stop_by_id pi where pi.flag = 1 and pi.franchisee=? and pi.productsaleid =? ")
	List<Long> findProductStopByIdAndFranchisee(Long franchisee, Long productsale);
	
	
}
