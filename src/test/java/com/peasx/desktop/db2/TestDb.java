/*
 * Builds a fresh Derby in-memory database per name, runs the schema checks and inserts a small
 * fixed set of categories, one godown and eight items. The ID constants hold only because
 * generated IDs start at 1 and rows go in the order shown.
 */
package com.peasx.desktop.db2;

import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;

/**
 * A new in-memory database with the tables, the views and a few rows, as the tests need them.
 */
public class TestDb {

	/** Items, by their generated IDs. */
	public static final long MORPHINE = 1, CODEINE = 2, AZITHRO = 3, ALPRAZOLAM = 4, OPIUM = 5, GITA = 6, DUNE = 7, RAMAYANA = 8;
	/** Groups and categories. */
	public static final long TABLETS = 2, SYRUPS = 3, PAIN = 4, COUGH = 5;

	public static void create(String name) {
		System.setProperty(DbConnection.URL_PROPERTY, "jdbc:derby:memory:" + name + ";create=true");
		new PEASxTables().check();
		new PEASxViews().check();
		// IDs come out as Primary 1, Tablets 2 and Syrups 3 under Primary, Pain 4 under Tablets,
		// and Cough 5 under Syrups, matching the constants.
		insert("INVENTORY_CATEGORY", "P_ID, CATEGORY_NAME", 0, "Primary");
		insert("INVENTORY_CATEGORY", "P_ID, CATEGORY_NAME", 1, "Tablets");
		insert("INVENTORY_CATEGORY", "P_ID, CATEGORY_NAME", 1, "Syrups");
		insert("INVENTORY_CATEGORY", "P_ID, CATEGORY_NAME", TABLETS, "Pain");
		insert("INVENTORY_CATEGORY", "P_ID, CATEGORY_NAME", SYRUPS, "Cough");
		// Godown 1, which every stock row made by item uses.
		insert("INVENTORY_GODOWN", "GODOWN_NAME", "Main");
		// Morphine gets two batches, B5 and B7, so its stocks sum to 12.
		item("Morphine", TABLETS, PAIN, "MEDX_IS_NARCOTIC", "Y", null, 5, 7);
		item("Codeine Syrup", SYRUPS, COUGH, "MEDX_IS_PROHIBITED", "Y", null, 3);
		item("Azithro", TABLETS, PAIN, "MEDX_SCHEDULE_H", "Y", null, 4);
		item("Alprazolam", TABLETS, PAIN, "MEDX_SCHEDULE_H1", "Y", null, 2);
		// Opium carries the narcotic flag but is inactive.
		item("Opium", TABLETS, PAIN, "MEDX_IS_NARCOTIC", "N", null, 1);
		// Books have no group or category; their publisher name is derived from the ID, giving
		// "Pub 7".
		item("Gita", null, null, "MAINTAIN_STOCK", "Y", 7L, 10);
		item("Dune", null, null, "MAINTAIN_STOCK", "Y", 8L, 6);
		item("Ramayana", null, null, "MAINTAIN_STOCK", "Y", 7L, 2);
	}

	public static long insert(String table, String columns, Object... values) {
		// One placeholder per value; two values give "?, ?". At least one value is needed, since
		// repeat throws on a negative count.
		return DbConnection.insert("INSERT INTO " + table + " (" + columns + ") VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
	}

	/**
	 * An item with 'Y' in its flag column, a unit conversion of 10, and one batch costing 20 for
	 * each stock.
	 */
	static void item(String name, Long group, Long category, String flag, String active, Long pubId, double... stocks) {
		// The item code is the first three letters in upper case, "Morphine" giving "MOR"; a name
		// shorter than three characters throws.
		long id = insert("INVENTORY_MASTER", "ITEM_CODE, ITEM_NAME, GROUP_ID, CATEGORY_ID, BK_PUB_ID, BK_PUB_NAME, UNIT, UNIT_CONVERSION, IS_ACTIVE, " + flag,
				name.substring(0, 3).toUpperCase(), name, group, category, pubId, pubId == null ? null : "Pub " + pubId, "PCS", 10, active, "Y");
		for (double stock : stocks) {
			// A stock of 5.0 gives batch "B5"; the second cost, 2, is a tenth of 20, matching the
			// unit conversion of 10.
			long price = insert("INVENTORY_PRICING", "INV_ID, BATCH_NO, COST_WITHOUT_TAX, COST_WITHOUT_TAX_SU", id, "B" + (int) stock, 20, 2);
			// Opening and closing stock start equal, since no movement exists yet.
			insert("INVENTORY_STOCKS", "INV_ID, PRICING_ID, GODOWN_ID, BATCH_NO, OPENING_STOCK, CLOSING_STOCK", id, price, 1, "B" + (int) stock, stock, stock);
		}
	}

}
