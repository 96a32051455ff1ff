/*
 * Reads product master data and per-franchisee product snapshots, and inserts or updates
 * snapshots. findProduct and get(Long) read Product, not ProductSnapshot. The two get overloads
 * that take a Franchisee return a snapshot, found by sale id or by outer item id. The three native
 * SQL listings take their filters from a parameter map, page through Pagination and map each row
 * into ProductSnapshotQuery.
 */
package com.privilia.franchisee.dao.product;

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
import com.privilia.franchisee.model.product.Product;
import com.privilia.franchisee.model.product.ProductSnapshot;
import com.privilia.franchisee.model.product.ProductSnapshotQuery;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.List;
import java.util.Map;

public interface ProductSnapshotDao {
	/**
	 * The short order argument goes with the two OrderBy entries, id descending and id ascending.
	 */
	@Query("from Product p")
	@Conditions({
		// Each condition reads its value from the map under the named key. The in keys, such as
		// barcodes, ids and mccategorys, need a collection, and the like keys take a pattern
		// string.
		@Condition("p.barCode in :barcodes"),
		@Condition("p.id in :ids"),
		@Condition("p.name like :name"),
		@Condition("p.author like :author"),
		@Condition("p.mcCategory in :mccategorys"),
		@Condition("p.manufacturer like :manufacturer")
	})
	@OrderBys({ @OrderBy("p.id desc"), @OrderBy("p.id asc") })
	List<Product> findProduct(@ParameterMap Map<String, Object> p,
			@Page Pagination pagination, @Order short order);
	
	/**
	 * Uses explicit HQL instead of Get, so this overload returns the Product with that id rather
	 * than a snapshot.
	 */
	@Query("from Product p where p.id=?")
	Product get(Long id);
	
	@Save
	void save(ProductSnapshot productSnapshot);
	
	@Update
	void update(ProductSnapshot productSnapshot);
	
	/**
	 * 根据商品销售编号和加盟店取在售商品快照
	 * @param productSaleId
	 * @param franchisee
	 * @return
	 */
	@Query("from ProductSnapshot ps where ps.outerstatus = 1201 and ps.productSaleId=? and ps.franchisee=? ")
	ProductSnapshot get(Long productSaleId, Franchisee franchisee);
	
	/**
	 * 根据外部商品编码和加盟店获取在售商品快照
	 * @param outeritemid
	 * @param franchisee
	 * @return
	 */
	@Query("from ProductSnapshot ps where ps.outerstatus = 1201 and  ps.outerItemId=? and ps.franchisee=?")
	ProductSnapshot get(String outeritemid, Franchisee franchisee);
	
	/**
	 * Each snapshot row gets two optional left joins. The first, sort, is a product_sort row with
	 * sort 1303 and status 1. The second is a nested group (pps, promotion p, pf) that matches
	 * only a promotion whose start and end window contains now, that carries the fixed codes
	 * listed and that is assigned to the snapshot's own franchisee. The first join fills ssort and
	 * sdiscount, the second fills psort, pdiscount and type, and each stays null when nothing
	 * matched. Two matching sort rows give two result rows for one snapshot.
	 */
	@Conditions({
		// The discount bounds test purchaseprice divided by listprice: a purchase price of 35 on a
		// list price of 50 gives 0.7, which passes a 0.6 to 0.8 range. specialProduct,
		// promotionProduct and commonProduct each hold only when their value is 1. Because p is
		// the promotion alias, type compares the promotion's type, and a row where no promotion
		// joined fails it, since null never satisfies !=.
		@Condition("ps.outerstatus = :outerStatus"),
		@Condition("ps.franchisee = :franchiseeId"),
		@Condition("ps.productsaleid in :productSaleIds"),
		@Condition("ps.onshelf = :onShelf"),
		@Condition("(ps.purchaseprice / ps.listprice) >= :discountMin"),
		@Condition("(ps.purchaseprice / ps.listprice) <= :discountMax"),
		@Condition("ps.purchaseprice >= :purchasePriceMin"),
		@Condition("ps.purchaseprice <= :purchasePriceMax"),
		@Condition("ps.name like :name"),
		@Condition("p.type != :type"),
		@Condition("((sort.promotion is null or sort.promotion='') and sort.status=1 and 1 = :specialProduct )"),
		@Condition("(p.auditstatus=1502 and pps.status=1 and pf.status=1 and (p.starttime is null or p.starttime <= now()) and (p.endtime is null or p.endtime >= now()) and 1 = :promotionProduct )"),
		@Condition("((sort.status is null and pps.status is null and pf.status is null or ((p.starttime is not null and p.starttime > now()) or (p.endtime is not null and p.endtime < now()))) and 1 = :commonProduct )")
	})
	@Query(value="select ps.id,ps.productsaleid,ps.name,ps.outeritemid,sort.sort ssort,pps.sort psort,"+
				 "ps.onshelf,ps.stockquantity,ps.namesuffix,"+
				 "ps.listprice,ps.purchaseprice,ps.saleprice,sort.discount sdiscount,pps.discount pdiscount,ps.createtime,p.type type " +
				 " from product_snapshot ps "+
				 "left join product_sort sort on ps.productsaleid=sort.product and sort.sort=1303 and sort.status=1 "+
				 "left join (product_sort pps inner join promotion p on p.id=pps.promotion and "+
				 "(p.starttime is null or p.starttime <= now()) and (p.endtime is null or p.endtime >= now()) "+
				 "and pps.sort=1302 and p.initiator=1702  and p.auditstatus=1502 and p.effectivestatus=2302 and pps.status=1 "+
				 "inner join promotion_franchisee pf on p.id=pf.promotion and pf.status=1"+
				 ") on ps.productsaleid=pps.product and pf.franchisee=ps.franchisee",
			entityClass=ProductSnapshotQuery.class, sqlQuery=true)
	List<ProductSnapshotQuery> findProductSnapshot(@ParameterMap Map<String, Object> p, @Page Pagination pagination);
	
	/**
	 * 分页查询加盟商已折扣设置但仍未生成快照的商品列表
	 * @param p 商品编码、名称、作者、出版社，加盟商编号，品类信息
	 * @param pagination
	 * @return
	 */
	@Conditions({
		// Each product appears once per active purchase_discount row on its mccategory, so once
		// per franchisee that has such a discount. The left join on product id and that
		// franchisee, with productsaleid is null, keeps only pairs without a snapshot. Example: a
		// product with discounts for franchisees 5 and 8 and a snapshot only for 8 yields one row,
		// for 5.
		@Condition("pd.franchisee = :franchiseeId"),
		@Condition("p.barcode in :barcodes"),
		@Condition("p.id in :ids"),
		@Condition("p.name like :name"),
		@Condition("p.author like :author"),
		@Condition("p.mccategory in :mccategorys"),
		@Condition("p.manufacturer like :manufacturer")
	})
	@Query(value="select p.id,p.barcode,p.name,p.author,p.manufacturer,p.productiondate,p.curredition," +
			"p.printnum,p.bindingformat,p.mccategory,p.listprice from (product p inner join purchase_discount pd on " +
			"p.mccategory=pd.mccode and pd.status=1) left join product_snapshot ps on p.id=ps.productsaleid " +
			"and pd.franchisee=ps.franchisee where ps.productsaleid is null",
	entityClass=ProductSnapshotQuery.class, sqlQuery=true)
	List<ProductSnapshotQuery> findFranchiseeSellProduct(@ParameterMap Map<String, Object> p, @Page Pagination pagination);
	
	/**
	 * 分页查询加盟商仍未生成快照的已参与活动的商品列表
	 * @param p 商品编码、名称、作者、出版社，加盟商编号，品类信息
	 * @param pagination
	 * @return
	 */
	@Conditions({
		// Starts from active 1302 product_sort rows of promotions with the fixed codes listed,
		// repeated once for each active promotion_franchisee. Unlike findProductSnapshot, no start
		// or end window is checked. Product is left joined, so a sort row whose product id finds
		// no product still returns a row, with null product columns.
		@Condition("pf.franchisee = :franchiseeId"),
		@Condition("p.barcode in :barcodes"),
		@Condition("p.id in :ids"),
		@Condition("p.name like :name"),
		@Condition("p.author like :author"),
		@Condition("p.mccategory in :mccategorys"),
		@Condition("p.manufacturer like :manufacturer")
	})
	@Query(value="select p.id,p.barcode,p.name,p.author,p.manufacturer,p.productiondate,p.curredition," +
			"p.printnum,p.bindingformat,p.mccategory,p.listprice from (product_sort sort inner join promotion pr on " +
			"pr.id=sort.promotion and pr.initiator=1702 and pr.auditstatus=1502 and sort.sort=1302 and pr.effectivestatus=2302 and sort.status=1 " +
			"inner join promotion_franchisee pf on pr.id=pf.promotion and pf.status=1) left join product p on " +
			"sort.product=p.id left join product_snapshot ps on p.id=ps.productsaleid " +
			"and pf.franchisee=ps.franchisee where ps.productsaleid is null",
	entityClass=ProductSnapshotQuery.class, sqlQuery=true)
	List<ProductSnapshotQuery> findFranchiseePromotionProduct(@ParameterMap Map<String, Object> p, @Page Pagination pagination);
	
	
}
