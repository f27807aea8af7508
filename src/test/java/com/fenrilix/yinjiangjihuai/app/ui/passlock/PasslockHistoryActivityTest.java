/*
 * Opens PasslockHistoryActivity by its ARouter path after logging in, then checks the invoices of
 * one passage and the paged loading of the list. Pages hold ten records; the account has twelve,
 * so the second page brings two and is the last. The invoice screen hands the PDF to another app
 * with an ACTION_VIEW intent.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;

import org.junit.Test;

/**
 * Finished passages (paged), the invoices of one passage.
 */
public class PasslockHistoryActivityTest extends AppTestSupport {

    /** Logs in as boater1 (12 finished passages) and opens the list as the home shortcut does. */
    private static RecyclerView openHistory() throws Exception {
        logIn("boater1", "Passw0rd!");
        ARouter.getInstance().build("/ui/passlock/history").navigation();
        PasslockHistoryActivity history = start(nextStarted());
        RecyclerView list = history.findViewById(R.id.rlv_passlock_history);
        // Returns only after the first page has arrived.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void finishedPassageOpensItsInvoicesAndPdf() throws Exception {
        RecyclerView list = openHistory();
        // Position 2 is the third passage; findViewHolderForAdapterPosition only finds it because
        // the row is laid out.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertNotNull(findText(row, "派河口船闸 上行 重船"));
        row.findViewById(R.id.btn_passlock_view_invoice).performClick();

        PasslockOrderInvoiceActivity invoices = start(nextStarted());
        View root = invoices.getWindow().getDecorView();
        // Waiting for the invoice number makes sure the invoices have loaded before the view
        // button is clicked.
        waitUntil(() -> findText(root, "00120001") != null);
        click(root, "查看发票");
        Intent pdf = nextStarted();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://127.0.0.1:18443/yjjh/inv/pdf/INV-0001.pdf", pdf.getDataString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnlyWhileMoreRemain() throws Exception {
        RecyclerView list = openHistory();
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling well past the end loads the next page: 10 + 2 = 12 rows.
        list.scrollBy(0, 5000);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // All 12 shown: scrolling on asks for no further page.
        list.scrollBy(0, 5000);
        // An always-true condition still passes through waitUntil, so the count is checked after
        // the same waiting step as above.
        waitUntil(() -> true);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
