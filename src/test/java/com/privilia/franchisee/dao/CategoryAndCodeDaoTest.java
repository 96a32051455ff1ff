/*
 * Checks that code lookups return the right code subclasses and that the category and mapping DAOs
 * filter seeded rows as expected. Each test first empties its tables through rows(), so every
 * count it asserts is exact. The mapping test reuses one parameter map and changes it step by
 * step, so each assertion depends on the keys the earlier steps left in it.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.distribute.model.product.CategoryMapping;
import com.privilia.distribute.model.product.ShopCategoryMapping;
import com.privilia.franchisee.dao.category.CategoryMappingDao;
import com.privilia.franchisee.dao.category.McCategoryDao;
import com.privilia.franchisee.dao.category.SellerCatDao;
import com.privilia.franchisee.dao.category.SellerCatMappingDao;
import com.privilia.franchisee.dao.category.ShopCategoryMappingDao;
import com.privilia.franchisee.dao.code.CodeDao;
import com.privilia.franchisee.dao.franchisee.FranchiseeDao;
import com.privilia.franchisee.model.category.SellerCat;
import com.privilia.franchisee.model.category.SellerCatMapping;
import com.privilia.franchisee.model.code.BatchSwitchCode;
import com.privilia.franchisee.model.code.CooperationModel;
import com.privilia.franchisee.model.code.PriceAdjustmentCode;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Codes and categories.
 */
public class CategoryAndCodeDaoTest extends DaoTestSupport {
	@Autowired
	private CodeDao codeDao;
	@Autowired
	private McCategoryDao mcCategoryDao;
	@Autowired
	private SellerCatDao sellerCatDao;
	@Autowired
	private SellerCatMappingDao sellerCatMappingDao;
	@Autowired
	private CategoryMappingDao categoryMappingDao;
	@Autowired
	private ShopCategoryMappingDao shopCategoryMappingDao;
	@Autowired
	private FranchiseeDao franchiseeDao;

	@Test
	public void codesLoadAsTheirOwnClass() {
		// get() must return an instance of the code's own subclass, not a shared base type; the
		// check compares runtime classes.
		assertEquals(PriceAdjustmentCode.class, codeDao.get(PriceAdjustmentCode.ADJUSTMENT_PRICE_UP).getClass());
		assertEquals("agent", codeDao.getCooperationModel(CooperationModel.AGENT).getName());
		assertEquals(2, codeDao.findByParent(BatchSwitchCode.STATUS_BATCH_SWITCH).size());
		// Returns the same two children as findByParent, but typed as BatchSwitchCode.
		List<BatchSwitchCode> switches = codeDao.findBatchSwitchChildren(BatchSwitchCode.STATUS_BATCH_SWITCH);
		assertEquals(2, switches.size());
		// contains() relies on BatchSwitchCode.equals matching a new instance that carries only
		// the on-shelf id.
		assertTrue(switches.contains(new BatchSwitchCode(BatchSwitchCode.STATUS_BATCH_SWITCH_ONSHELF)));
	}

	@Test
	public void categoriesAndMappings() {
		// seller_cat_mapping is emptied although nothing is inserted into it. Seller cats 2 and 1
		// are inserted in that order, so the roots check cannot pass merely by following insert
		// order.
		rows(new String[] { "mc_category", "seller_cat", "seller_cat_mapping", "category_mapping", "shop_category_mapping" },
				"insert into mc_category values ('A', null), ('A01', 'A'), ('A02', 'A')",
				"insert into seller_cat (id, name, sortOrder, parentid) values (2, 'b', 2, 0), (1, 'a', 1, 0), (3, 'c', 1, 1)",
				"insert into category_mapping (channelId, mcCode) values (8089, 'A01'), (8089, 'A02'), (1, 'A01')",
				"insert into shop_category_mapping (channelId, category) values (8089, 'x'), (1, 'x')");
		// The second mc_category column is the parent, so A01 resolves to A, and A has the two
		// children A01 and A02.
		assertEquals("A", mcCategoryDao.get("A01").getParent().getId());
		assertEquals(2, mcCategoryDao.findChildren("A").size());
		List<SellerCat> roots = sellerCatDao.findAllRoot();
		assertEquals(2, roots.size());
		// Roots are rows 1 and 2, the rows with parentid 0. Row 'a' comes first by both id and
		// sortOrder, so this check does not tell those two orders apart.
		assertEquals("a", roots.get(0).getName());

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("channelId", 8089L);
		assertEquals(2, categoryMappingDao.find(params).size());
		// Adding mcCode narrows channel 8089's two mappings down to A01.
		params.put("mcCode", "A01");
		List<CategoryMapping> mappings = categoryMappingDao.find(params);
		assertEquals(1, mappings.size());
		assertEquals("A01", mappings.get(0).getMcCode());
		// A channelId of "" drops the channel filter and leaves only mcCode A01, which matches in
		// channels 8089 and 1, giving 2.
		params.put("channelId", "");
		assertEquals(2, categoryMappingDao.find(params).size());
		// findAll ignores any filter and returns all three seeded rows.
		assertEquals(3, categoryMappingDao.findAll().size());
		// Clearing the map keeps the mcCode and channelId keys out of the shop query.
		params.clear();
		params.put("category", "x");
		params.put("channelId", 1L);
		List<ShopCategoryMapping> shops = shopCategoryMappingDao.find(params);
		// Category x exists in channels 8089 and 1; the channel filter keeps only channel 1's row.
		assertEquals(1, shops.size());
		assertEquals(2, shopCategoryMappingDao.findAll().size());
	}

	@Test
	public void sellerCatMappingOfAFranchisee() {
		rows(new String[] { "seller_cat_mapping", "franchisee", "user" },
				"insert into user (id, name) values (7, 'shop7')",
				"insert into franchisee (user, status) values (7, 14002)");
		// The mapping points at franchisee 7, which is loaded from the seeded user and franchisee
		// rows.
		Franchisee franchisee = franchiseeDao.get(7L);
		SellerCatMapping mapping = new SellerCatMapping();
		mapping.setFranchisee(franchisee);
		mapping.setPriviliaCatId(11L);
		mapping.setFranchiseeCatId(99L);
		sellerCatMappingDao.save(mapping);
		assertEquals(Long.valueOf(99), sellerCatMappingDao.getByPriviliaCatId(franchisee, 11L).getFranchiseeCatId());
		// Lookup needs both the franchisee and the cat id; id 12 was never saved, so the result is
		// null.
		assertNull(sellerCatMappingDao.getByPriviliaCatId(franchisee, 12L));
	}
}
