package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.Product;
import com.privilia.franchisee.model.product.ProductSnapshot;
import com.privilia.franchisee.model.product.ProductSnapshotQuery;
import com.privilia.franchisee.model.product.TaobaoProduct;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.List;
import java.util.Map;

/**
 * 商品快照服务接口
 */
public interface ProductSnapshotService {
	/**
	 * 获取加盟商商品对象List
	 * 
	 * @param conditions 查询条件
	 * @param pagination 查询分页对象
	 * @param status 排序条件
	 * @return 商品对象List
	 */
	List<Product> findProduct(Map<String, Object> conditions,
			Pagination pagination, short status);

	/**
	 * 获取商品对象
	 * 
	 * @param productId 商品对象id
	 * @return 商品对象
	 */
	Product get(Long productId);
	
	/**
	 * 获取淘宝商品
	 * @param id 商品ID
	 * @return 淘宝商品对象
	 */
	public TaobaoProduct getTaobaoProduct(Long id);
	
	/**
	 * 保存商品快照
	 * 
	 * @param productSnapshot 商品快照对象
	 */
	void save(ProductSnapshot productSnapshot);

	/**
	 * 获取商品快照对象
	 * 
	 * @param snapshotId 商品快照对象id
	 * @param f 加盟商对象
	 * @return productSnapshot 商品快照对象
	 */
	ProductSnapshot get(Long snapshotId, Franchisee f);

	/**
	 * 通过商品code和加盟商获取商品快照对象
	 * 
	 * @param code 商品code
	 * @param f 加盟商对象
	 * @return productSnapshot 商品快照对象
	 */
	ProductSnapshot get(String code, Franchisee f);

	/**
	 * 查找商品快照对象List
	 * 
	 * @param conditions 查询条件
	 * @param pagination 查询分页对象
	 * @return 商品快照对象List
	 */
	List<ProductSnapshotQuery> findProductSnapshot(
			Map<String, Object> conditions, Pagination pagination);
	
	/**
	 * 通过查询条件获取快照
	 * @param conditions 查询条件
	 * @param pagination 查询分页对象
	 * @return 商品快照对象List
	 */
	List<ProductSnapshotQuery> findFranchiseeSellProduct(
			Map<String, Object> conditions, Pagination pagination);
	
	/**
	 * 通过查询条件获取快照
	 * @param conditions 查询条件
	 * @param pagination 查询分页对象
	 * @return
	 */
	List<ProductSnapshotQuery> findFranchiseePromotionProduct(
			Map<String, Object> conditions, Pagination pagination);
	
	/**
	 * 商品快照更新
	 * 
	 * @param productSnapshot 商品快照对象
	 */
	void update(ProductSnapshot productSnapshot);
}
