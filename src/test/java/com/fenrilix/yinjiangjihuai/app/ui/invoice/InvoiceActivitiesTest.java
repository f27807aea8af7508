/*
 * Robolectric tests of the invoice screens: the tax payer list, the add and edit form, choosing a
 * tax payer for a repayment, and the invoice viewer. Most tests go through openManage, which runs
 * the "reset" hook, logs in, routes to the list and keeps its controller in manage. A test can
 * then pause and resume the list to make it reload. Rows are found by their visible text, and
 * their buttons by climbing to the RecyclerView's child. Every server answer is awaited with
 * waitUntil rather than assumed.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.host.StandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Tax payers, add, edit, choose for a payment, invoice viewer.
 */
public class InvoiceActivitiesTest extends AppTestSupport {

    /**
     * The tax payer name owned by the first account. The list counts as loaded only once this name
     * appears.
     */
    private static final String OWN = "合肥顺达物流有限公司";

    /**
     * Set only by openManage, so tests that call login directly leave it null.
     */
    private ActivityController<InvoiceManageActivity> manage;

    /**
     * Every test enters through here, so the "reset" hook always runs before the first account
     * logs in.
     */
    private static void login() throws Exception {
        StandIn.hook("reset");
        logIn("boater1", "Passw0rd!");
    }

    /** Logs in and opens the tax payer list as the settings screen does. */
    private View openManage() throws Exception {
        login();
        ARouter.getInstance().build("/ui/invoice/manageinvoice").navigation();
        // buildActivity is used instead of start so the controller can pause and resume the list
        // later.
        manage = Robolectric.buildActivity(InvoiceManageActivity.class, nextStarted()).setup();
        View root = manage.get().getWindow().getDecorView();
        waitUntil(() -> findText(root, OWN) != null);
        return root;
    }

    /**
     * Sets both fields at once. An empty identity is passed on purpose to trigger the form's empty
     * check.
     */
    private static void fill(Activity form, String name, String identity) {
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_identity)).setText(identity);
    }

    /** Saves the form and waits for the screen to show this answer. */
    private static void save(Activity form, String answer) {
        click(form.getWindow().getDecorView(), "保存");
        // The answer is looked for only in the most recent dialog, so a message left in an older
        // dialog is not matched.
        waitUntil(() -> findText(latestDialog().getWindow().getDecorView(), answer) != null);
    }

    private void clickRow(View root, String name, int id) {
        View row = findText(root, name);
        // Climbs from the matching text up to the RecyclerView's direct child, the row, so the
        // button id is looked up only inside that row. Text that is not inside a RecyclerView ends
        // the climb with an exception.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
    }

    @Test
    public void addATaxPayerShowsInTheList() throws Exception {
        View root = openManage();
        click(root, "新增发票抬头");
        NewInvoiceActivity form = start(nextStarted());
        fill(form, "芜湖江淮物流有限公司", "91340200MA2TX0009B");
        save(form, "开票信息已保存。");
        click(latestDialog().getWindow().getDecorView(), "确定");
        // Confirming the saved dialog must close the form.
        assertTrue(form.isFinishing());

        // Pausing and resuming the list plays the part of returning from the form. The new name
        // appears only after the list has reloaded.
        manage.pause().resume();
        waitUntil(() -> findText(root, "芜湖江淮物流有限公司") != null);
    }

    @Test
    public void editShowAndDeleteATaxPayer() throws Exception {
        String edited = "合肥顺达物流集团有限公司";
        View root = openManage();
        clickRow(root, OWN, R.id.iv_tax_payer_update);
        NewInvoiceActivity form = start(nextStarted());
        assertEquals(OWN, ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        fill(form, edited, "91340100MA2TX0001A");
        save(form, "开票信息已保存。");
        manage.pause().resume();
        waitUntil(() -> findText(root, edited) != null);
        // The edit replaces the old name in place instead of adding a second entry.
        assertNull(findText(root, OWN));

        click(root, edited);
        // Tapping a name shows its details in a popup, and the identity number is awaited inside
        // that popup's content.
        View detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> findText(detail, "91340100MA2TX0001A") != null);
        clickRow(root, edited, R.id.iv_tax_payer_delete);
        click(latestDialog().getWindow().getDecorView(), "确定");
        // Deletion is confirmed in a dialog, after which the row must disappear from the list.
        waitUntil(() -> findText(root, edited) == null);
    }

    @Test
    public void formChecksAndServerRefusals() throws Exception {
        View root = openManage();
        click(root, "新增发票抬头");
        NewInvoiceActivity form = start(nextStarted());
        EditText identity = form.findViewById(R.id.et_identity);
        // The client checks run in order: empty name, then empty identity, then an identity that
        // is too short. Each one sets its message as that EditText's error.
        click(form.getWindow().getDecorView(), "保存");
        assertEquals("单位名称不能为空", ((EditText) form.findViewById(R.id.et_name)).getError().toString());
        fill(form, "芜湖江淮物流有限公司", "");
        click(form.getWindow().getDecorView(), "保存");
        assertEquals("纳税人识别号不能为空", identity.getError().toString());
        fill(form, "芜湖江淮物流有限公司", "9134020");
        click(form.getWindow().getDecorView(), "保存");
        assertEquals("纳税人识别号不正确", identity.getError().toString());
        // Refused by the server: the same tax payer twice, a malformed identity of a good length.

        fill(form, OWN, "91340100MA2TX0001A");
        // The duplicate reuses the existing tax payer's name and identity. Both server failures
        // share one fixed prefix followed by the server's reason.
        save(form, "开票信息保存失败：开票信息已存在");
        fill(form, "芜湖江淮物流有限公司", "91340200MA2TX-009B");
        // This identity has a valid length but contains a hyphen, so it passes the client checks
        // and is refused by the server.
        save(form, "开票信息保存失败：纳税人识别号不正确");
    }

    @Test
    public void chooseATaxPayerForThePayScreen() throws Exception {
        login();
        // The pay screen is opened by route with no extras. It first shows another company, which
        // must be gone at the end.
        ARouter.getInstance().build("/ui/repayment/pay").navigation();
        Activity pay = start(nextStarted());
        View payRoot = pay.getWindow().getDecorView();
        waitUntil(() -> findText(payRoot, "合肥长淮航运有限公司") != null);

        pay.findViewById(R.id.iv_repayment_choose_tax_payer).performClick();
        // The chooser is started for a result, so the test takes the pending request and later
        // hands the chooser's result back to the pay screen itself.
        ShadowActivity.IntentForResult request = shadowOf(pay).getNextStartedActivityForResult();
        ChooseTaxPayerActivity choose = start(request.intent);
        View root = choose.getWindow().getDecorView();
        // Switching to the special invoice tab and back to the ordinary one must show different
        // tax payers. The first account's own tax payer is on the ordinary tab.
        click(root, "专用发票");
        waitUntil(() -> findText(root, "合肥长淮航运有限公司") != null);
        click(root, "普通发票");
        waitUntil(() -> findText(root, OWN) != null);
        click(root, OWN);

        Intent result = shadowOf(choose).getResultIntent();
        // The chosen tax payer comes back as a Serializable TaxPayerVO under the selectedTaxPayer
        // extra.
        assertEquals(OWN, ((TaxPayerVO) result.getSerializableExtra("selectedTaxPayer")).getName());
        // Robolectric does not pass results between these activities by itself, so receiveResult
        // hands the chooser's code and Intent to the pay screen.
        shadowOf(pay).receiveResult(request.intent, shadowOf(choose).getResultCode(), result);
        waitUntil(() -> findText(payRoot, OWN) != null);
        assertNull(findText(payRoot, "合肥长淮航运有限公司"));
    }

    @Test
    public void invoiceViewerOpensThePdf() throws Exception {
        login();
        // The viewer is routed with the same source object id that the repayment list test expects
        // for its paid row.
        ARouter.getInstance().build("/ui/invoice/viewer").withString("sourceObjectId", "ALT-0002").navigation();
        InvoiceViewerActivity viewer = start(nextStarted());
        View root = viewer.getWindow().getDecorView();
        waitUntil(() -> findText(root, "00120013") != null);
        // Pressing the download button of the row with that invoice number must start an
        // ACTION_VIEW Intent whose data is the PDF address on the test host.
        clickRow(root, "00120013", R.id.btn_invoice_download);
        Intent pdf = nextStarted();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://127.0.0.1:18443/yjjh/inv/pdf/INV-0004.pdf", pdf.getDataString());
    }
}
