/*
 * Checks the schema checks: on a new database they make every expected view and 15 tables without
 * printing to System.err, and a second run keeps the views and data. Also checks that
 * VIEW_STOCK_STATEMENT counts each stock row and movement once.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import com.peasx.desktop.db2.DbConnection;
import com.peasx.desktop.db2.TestDb;

class PEASxViewsTest {

	/**
	 * Every view name the checks must produce, compared as a set so order doesn't matter.
	 */
	static final Set<String> VIEWS = Set.of("VIEW_INV_CATEGORY", "VIEW_ITEM_GROUP", "VIEW_ITEM_CATEGORY", "VIEW_INVENTORY",
			"VIEW_INVENTORY_POS", "BKVIEW_INVENTORY_MIN_LIST", "VIEW_INVENTORY_MIN_LIST", "VIEW_STOCK", "VIEW_STOCK_IO",
			"VIEW_STOCK_STATEMENT", "VIEW_INV_VOUCHER_SETUP", "VIEW_INV_VOUCHER", "VIEW_INV_VOUCHER_TAX",
			"VIEW_INV_VOUCHER_HSN_SUMMARY", "VIEW_INV_VOUCHER_HSN", "VIEW_INV_VOUCHER_GST", "VIEW_INV_VOUCHER_MASTER",
			"VIEW_SALE_MASTER", "VIEW_PURCHASE_MASTER", "VIEW_SALE_RETURN_MASTER", "VIEW_PURCHASE_RETURN_MASTER",
			"VIEW_SALE_ORDER", "VIEW_PURCHASE_ORDER", "VIEW_CHALLAN", "VIEW_GRN_MASTER", "VIEW_PROFORMA", "VIEW_QUOTATION",
			"VIEW_DR_NOTE", "VIEW_CR_NOTE", "VIEW_STOCK_JOURNAL", "VIEW_JOB_ORDER", "VIEW_INV_VALUATION", "VIEW_LEDGER_GROUP",
			"VIEW_LEDGER_MASTER", "VIEW_LEDGER_LIST", "VIEW_LEDGER_ACCOUNT", "VIEW_AC_VOUCHER", "PAYMENT", "RECEIPT", "JOURNAL",
			"CR_NOTE", "DR_NOTE", "CONTRA", "VCH_RECEIPT", "V_PNLAC_STOCK_IO", "V_PNLAC_LEDGERS",
			"INV_VOUCHER_POINT_CONFIG");

	@Test
	void makesEveryViewOnANewDatabaseAndKeepsThemOnASecondStart() {
		// System.err is swapped for a buffer so any error printed during the checks is caught; it
		// is restored in the finally block so a failing assertion can't leave it redirected.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			TestDb.create("views");
			// In Derby's SYS.SYSTABLES, TABLETYPE 'V' marks views and 'T' user tables.
			assertEquals(VIEWS, names("V"));
			assertEquals(15, names("T").size());

			// A second run on the same database, as on a later start.
			new PEASxTables().check();
			new PEASxViews().check();
		} finally {
			System.setErr(err);
		}
		assertEquals(VIEWS, names("V"));
		// The second run neither adds nor drops rows: still the eight items TestDb inserted.
		assertEquals(8, DbConnection.query("SELECT ID FROM INVENTORY_MASTER", rs -> 1).size());
		// Every view is made once and then found by its name, so neither start prints an error.
		assertEquals("", printed.toString());
	}

	@Test
	void stockStatementGivesEachStockRowAndMovementOnce() {
		// A database of its own, so the purchase below touches no other test's stock.
		TestDb.create("statement");
		long ledger = TestDb.insert("LEDGER_MASTER", "LEDGER_NAME", "Supplier");
		long voucher = TestDb.insert("INV_VOUCHER_MASTER", "VCH_GROUP, LEDGER_ID, INVENTORY_IO", 3, ledger, "I");
		// Stock row 1 is Morphine's first batch, B5, the first stock row TestDb inserts; the
		// purchase ships 4 into it.
		TestDb.insert("INV_VOUCHER_ITEM", "MASTER_ID, ITEM_ID, STOCK_ID, QNTY_SHIPPED", voucher, TestDb.MORPHINE, 1, 4);
		// Morphine's two batches open with 5 and 7, and the purchase brings 4 into the first.
		assertEquals(List.of(16.0), DbConnection.query("SELECT SUM(STOCK) FROM VIEW_STOCK_STATEMENT WHERE ITEM_ID = ?",
				rs -> rs.getDouble(1), TestDb.MORPHINE));
	}

	/**
	 * Names of one table type, sorted; the comparison with a set ignores the order.
	 */
	static Set<String> names(String type) {
		return new TreeSet<>(DbConnection.query("SELECT TABLENAME FROM SYS.SYSTABLES WHERE TABLETYPE = ?", rs -> rs.getString(1), type));
	}

}
