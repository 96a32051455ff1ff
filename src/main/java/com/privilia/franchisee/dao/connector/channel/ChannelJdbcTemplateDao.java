/*
 * Reads the taobao_product row for one productsaleid into a TaobaoProduct, through an annotated
 * native SQL query.
 */
package com.privilia.franchisee.dao.connector.channel;

import com.privilia.franchisee.model.product.TaobaoProduct;
import com.privilia.franchisee.support.dao.annotation.Query;

public interface ChannelJdbcTemplateDao {
	@Query("SELECT productsaleid,taobaoproductid,cid,own,taobaocid,taobaoprice,taobaostatus from taobao_product where productsaleid = ?")
	TaobaoProduct getTaobaoProductById(Long id);
}
