/*
 * Robolectric tests drive the target-customer add form and check what reaches the stub server's
 * store. Each test logs in first, opens the form through form() with the same store extras, fills
 * or pastes fields, and saves. The tests then read the resulting "members" records with find and
 * count. One case follows a pasted customer into the target-customer list, one walks the
 * required-field toasts and the birthday picker, one sends a duplicate to the repeat screen, and
 * one saves with a photo and then waits until no thread is held in the form's onSuccess.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.activity.CopyActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.RepeatTargetCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.AddTargetCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.TargetCustomerListActiviey;
import com.zalvetro.crm.view.SelectYearDialog;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;

/** Target customers: list, adding one (paste recognition, duplicate check). */
public class TargetCustomerTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every case starts from a logged-in session.
        logIn();
    }

    /** The add form as a store's target-customer list opens it (recognition and duplicate check on). */
    static AddTargetCustomerActivity form() {
        // The "901" training id passed here is the value the duplicate test later finds copied
        // onto the existing member as activityTrainingId.
        return start(AddTargetCustomerActivity.class, new Intent().putExtra("storeId", "901").putExtra("storeName", "悦颜美容会所")
                .putExtra("flag", "1").putExtra("activityTrainingId", "901"));
    }

    @Test
    public void pastedTextFillsTheFormAndTheSavedTargetCustomerIsListed() {
        AddTargetCustomerActivity add = form();
        View f = add.getWindow().getDecorView();
        // The title's right image opens the paste screen. Submitting it empty first checks the
        // empty-content toast before any text is given.
        click(f, R.id.title_right_imageview);
        CopyActivity copy = next(add, CopyActivity.class);
        click(copy.getWindow().getDecorView(), R.id.btn_copySubmit);
        awaitToast("内容不能为空");
        // A single line holds name, gender, birth date, job and hobby. The asserts below check
        // that name, date, the female box and job each land in their own field.
        type(copy.getWindow().getDecorView(), R.id.et_copy, "客户：林小雨，女，1991-04-02，职业：护士，爱好：烘焙");
        click(copy.getWindow().getDecorView(), R.id.btn_copySubmit);
        // Hands the paste screen's outcome back to the form. The field asserts after this call
        // read what the recognition filled in.
        result(add, copy);
        assertEquals("林小雨", text(f, R.id.tv_fsit_ctName));
        assertEquals("1991-04-02", text(f, R.id.tv_fsit_birthday));
        assertTrue(((CheckBox) f.findViewById(R.id.cb_fsit_female)).isChecked());
        assertEquals("护士", text(f, R.id.et_fsit_hintJobSituation));
        click(f, R.id.btn_fsit);
        // The save completes asynchronously, so the test polls the store until the member exists,
        // then checks it was tied to store "901" from form().
        await(() -> find("members", "name", "林小雨") != null);
        assertEquals("901", Store.str(find("members", "name", "林小雨"), "storeId"));

        TargetCustomerListActiviey list = start(TargetCustomerListActiviey.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_customer);
        // Waiting until the row count equals the number of members with isTargetCustomer "1" means
        // the whole list has loaded before rows are scanned.
        await(() -> rv.getAdapter().getItemCount() == count("members", "isTargetCustomer", "1"));
        boolean listed = false;
        // The |= across every row makes the assert pass if any row shows the name, whatever order
        // the list uses.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) listed |= shows(row(rv, i), "林小雨");
        assertTrue(listed);
    }

    @Test
    public void requiredFieldsAreCheckedThenTheFormIsSaved() {
        AddTargetCustomerActivity add = form();
        View f = add.getWindow().getDecorView();
        // The count is taken before any save, so the check below proves the three rejected clicks
        // stored nothing.
        int members = count("members");
        // Each failed save names the next missing field in turn: customer info, then gender, then
        // birthday.
        click(f, R.id.btn_fsit);
        awaitToast(add.getString(R.string.select_customerInfo));
        type(f, R.id.tv_fsit_ctName, "何静");
        click(f, R.id.btn_fsit);
        awaitToast(add.getString(R.string.hint_ct_gender));
        click(f, R.id.cb_fsit_female);
        click(f, R.id.btn_fsit);
        awaitToast(add.getString(R.string.hint_birth));
        assertEquals(members, count("members"));
        // the birthday: an age bracket (20-30岁), then a date the picker allows for it
        awaitLoaded();
        click(f, R.id.rela_fsit_birthday);
        GridView brackets = dialog(SelectYearDialog.class).findViewById(R.id.gv_popYear);
        // The bracket dialog's OK button is reached through dialogWith on the grid id, because
        // that dialog is the one holding gv_popYear.
        click(brackets.getAdapter().getView(1, null, brackets));
        click(dialogWith(R.id.gv_popYear).findViewById(R.id.btn_deleteReason_ok));
        // Born 25 years before the current year keeps the date inside the chosen bracket; since
        // the year comes from the clock, the expectation holds in any year, and month 6, day 1
        // format as "-06-01".
        int born = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 25;
        pickDateTime(born, 6, 1, 0, 0);
        assertEquals(born + "-06-01", text(f, R.id.tv_fsit_birthday));
        click(f, R.id.btn_fsit);
        await(() -> find("members", "name", "何静") != null);
        // The store keeps the same yyyy-MM-dd text the form shows, under "birth".
        assertEquals(born + "-06-01", Store.str(find("members", "name", "何静"), "birth"));
    }

    @Test
    public void aDuplicateGoesToTheRepeatScreenWhichUpdatesTheExistingCustomer() {
        AddTargetCustomerActivity add = form();
        View f = add.getWindow().getDecorView();
        // Name, female and birthday match the member the store holds as "903", so saving takes the
        // duplicate path instead of adding a member.
        type(f, R.id.tv_fsit_ctName, "王雪");
        click(f, R.id.cb_fsit_female);
        type(f, R.id.tv_fsit_birthday, "1985-11-02");
        click(f, R.id.btn_fsit);
        // The duplicate check answers asynchronously, so the test polls until the form has started
        // its next activity.
        await(() -> org.robolectric.Shadows.shadowOf(add).peekNextStartedActivity() != null);
        RepeatTargetCustomerActivity repeat = next(add, RepeatTargetCustomerActivity.class);
        View r = repeat.getWindow().getDecorView();
        // Confirming with no row ticked must raise the tick-a-customer toast.
        click(r, R.id.btn_repeatCustomer);
        awaitToast("请勾选目标顾客");
        RecyclerView rv = repeat.findViewById(R.id.rv_refresh_layout);
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0), R.id.cb_selectCt);
        click(r, R.id.btn_repeatCustomer);
        // After the result the form finishes, and the existing member "903" carries the target
        // flag and the training id from form() rather than a new member being added.
        result(add, repeat);
        assertTrue(add.isFinishing());
        assertEquals("1", Store.str(find("members", "id", "903"), "isTargetCustomer"));
        assertEquals("901", Store.str(find("members", "id", "903"), "activityTrainingId"));
    }

    @Test
    public void savingWithAPhotoLeavesNoUploadThreadWaiting() throws Exception {
        AddTargetCustomerActivity add = form();
        View f = add.getWindow().getDecorView();
        type(f, R.id.tv_fsit_ctName, "孟瑶");
        click(f, R.id.cb_fsit_female);
        type(f, R.id.tv_fsit_birthday, "1990-03-08");
        // Tapping the photo area starts the picker; receiveResult with -1 (Activity.RESULT_OK)
        // feeds back one generated picture under SELECTED_PHOTOS.
        click(f, R.id.linear_fist_phtoto);
        org.robolectric.Shadows.shadowOf(add).receiveResult(started(add), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(java.util.Collections.singletonList(TrainingTest.photo(add, 0)))));
        click(f, R.id.btn_fsit);
        await(() -> find("members", "name", "孟瑶") != null);
        // A non-empty customerProfile shows the picture reached the saved member.
        assertFalse(Store.str(find("members", "name", "孟瑶"), "customerProfile").isEmpty());
        // Polls until no thread is held in the form's onSuccess, so a completed save leaves
        // nothing waiting there.
        await(() -> !heldIn(AddTargetCustomerActivity.class, "onSuccess"));
    }
}
