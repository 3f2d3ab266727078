/*
 * Drives the sign-in and account screens end to end under Robolectric against a fresh backend per
 * test, through AppRun's helpers for opening, typing, settling and waiting. Each test acts only as
 * a user would, by clicking views, typing text and answering the camera, permission and SMS-code
 * steps, and then checks the toasts, the cached "user", "token" and "phone" entries in SpCache,
 * the push alias and what the backend served. Started activities that the app only requests are
 * built or fed back by hand, because Robolectric does not launch them. The helpers at the end
 * chain into one another: settings() calls mineTab(mainScreen()), and mainScreen() calls signIn()
 * for the seeded member.
 */
package com.pellavan.user.jobs;

import static com.pellavan.user.AppRun.open;
import static com.pellavan.user.AppRun.text;
import static com.pellavan.user.AppRun.type;
import static com.pellavan.user.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import com.common.basic.cache.SpCache;
import com.common.basic.ui.base.ui.activity.MyQrActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pellavan.backend.Backend;
import com.pellavan.user.api.TestBackend;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.AppRun;
import com.pellavan.user.MainActivity;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.presenter.IdCardUploadPresenter;
import com.pellavan.user.ui.activity.AccountSafeActivity;
import com.pellavan.user.ui.activity.BindingPhoneActivity;
import com.pellavan.user.ui.activity.FeedBackActivity;
import com.pellavan.user.ui.activity.GuideActivity;
import com.pellavan.user.ui.activity.IDAuthActivity;
import com.pellavan.user.ui.activity.LoginActivity;
import com.pellavan.user.ui.activity.ModifyNameActivity;
import com.pellavan.user.ui.activity.ModifyPwdActivity;
import com.pellavan.user.ui.activity.NormalH5Activity;
import com.pellavan.user.ui.activity.PersonInfoActivity;
import com.pellavan.user.ui.activity.SettingActivity;
import com.pellavan.user.ui.activity.SettingPwdActivity;
import com.pellavan.user.ui.activity.SplashActivity;
import com.pellavan.user.ui.fragment.MineFragment;
import com.pellavan.user.util.UserInfoKt;

import io.reactivex.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The start and the account jobs (issue 7), each run from the app's own screens against the backend stand-in:
 * guide, SMS login, Alipay login with phone binding, password, real-name check, main screen, Mine, avatar,
 * nickname, account and security, feedback, settings, my QR code and the user agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The seeded member. The tests expect this phone to reach the main screen straight after an
     * SMS sign-in and to show its existing nickname, its verified status and a stored password.
     */
    private static final String MEMBER = "13800000001";

    @Before
    public void setUp() {
        // Each test starts from a new backend, so codes, bindings and orders made by one test
        // never reach the next.
        AppRun.freshBackend();
    }

    /**
     * The login and bind screens' 60 s countdowns outlive the test (the screens are never destroyed);
     * their ticks would reach the next test's main looper and lay out a screen of this one.
     */
    @After
    public void tearDown() {
        // Shutting the RxJava schedulers down and starting them again drops any countdown still
        // queued, before the next test's looper runs.
        Schedulers.shutdown();
        Schedulers.start();
    }

    // ---- the start: guide, login, password, real name

    /** Job 1: the first run goes from the splash to the guide; a tap on its last page opens the login, once. */
    @Test
    public void guideOnTheFirstRunLeadsToTheLogin() {
        // On a fresh backend and cache the guide flag is unset, so the splash has to open the
        // guide.
        startLauncher();
        GuideActivity guide = open(GuideActivity.class);

        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Only the last of the three pages, index 2, is tappable; the settle lets the pager lay
        // that page out before it is searched for.
        pager.setCurrentItem(2);
        AppRun.settle(100);
        tapLastGuidePage(pager);

        // Reaching the login sets the guide flag, which is what makes the next start skip the
        // guide.
        assertTrue(SpCache.INSTANCE.getBoolean("guide_show"));
        LoginActivity login = open(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("isFrom", false));

        // The next start skips the guide: no token yet, so the login.
        startLauncher();
        open(LoginActivity.class);
    }

    /** Job 2: a new phone gets its code, signs in, and is asked for a password first. */
    @Test
    public void smsCodeSignsInANewPhone() {
        // The agreement box is ticked at first: the first tap clears it, so the login attempt
        // below is refused with the agreement toast, and the second tap ticks it again.
        LoginActivity login = startLogin();
        ((View) login.findViewById(R.id.login_agreement_img)).performClick();
        type(login, R.id.login_phone_edit, "13900000002");
        click(login, R.id.login_btn);
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((View) login.findViewById(R.id.login_agreement_img)).performClick();

        click(login, R.id.login_code_btn);
        // The wait is for both an issued code and a disabled code button, which shows that the
        // countdown has started and the request has gone through.
        until(() -> Backend.lastCode("13900000002") != null && !login.findViewById(R.id.login_code_btn).isEnabled());
        type(login, R.id.login_code_edit, Backend.lastCode("13900000002"));
        click(login, R.id.login_btn);
        // A non-empty "user" entry marks a finished sign-in; the settle then lets the next screen
        // open.
        until(() -> SpCache.INSTANCE.getString("user").length() > 0);
        AppRun.settle(200);

        UserInfo user = cachedUser();
        assertEquals("13900000002", user.getPhone());
        assertEquals("13900000002", SpCache.INSTANCE.getString("phone"));
        assertFalse(SpCache.INSTANCE.getString("token").isEmpty());
        // On sign-in the push alias is set to the user's unique id.
        assertEquals(user.getUnique(), pushAlias());
        // A phone with no password yet is sent to set one, flagged as coming from the start.
        assertTrue(open(SettingPwdActivity.class).isFromSplash());
    }

    /** Job 3: Alipay needs the storage permission, asked again after a refusal; a first Alipay sign-in binds a phone. */
    @Test
    public void alipaySignInBindsAPhoneTheFirstTime() {
        LoginActivity login = startLogin();
        click(login, R.id.login_ali_btn);
        AppRun.settle(100);
        // The denied answer must bring back the storage toast and no request; the count of exactly
        // one below shows that only the granted attempt fetched the auth info.
        answerPermission(login, PackageManager.PERMISSION_DENIED);
        assertEquals("请先打开读写权限", ShadowToast.getTextOfLatestToast());
        // Asked again and granted, the app fetches the auth info the Alipay SDK signs in with.
        click(login, R.id.login_ali_btn);
        answerPermission(login, PackageManager.PERMISSION_GRANTED);
        until(() -> Backend.served("GET /api/account/ali-user-auth") == 1);

        // Granted, the source becomes Alipay's; the Alipay SDK (which signs nobody in here) is stood for by the
        // test's own answer, status 9000 / result code 200 with an auth code, as AuthResultHandler passes it on:
        // the app checks the code and, unbound, opens the bind screen.
        login.setSource("2");
        login.setAuthCode("ALI-AUTH-1");
        login.getMPresenter().thirdPartyLogin("ALI-AUTH-1", "2", null, null);
        BindingPhoneActivity bind = open(BindingPhoneActivity.class);
        assertEquals("首次使用支付宝登录请先绑定手机号", text(bind, R.id.login_label_4));
        // The bind screen hides the other sign-in choices.
        assertEquals(View.GONE, bind.findViewById(R.id.login_other_layout).getVisibility());

        type(bind, R.id.login_phone_edit, "13900000003");
        click(bind, R.id.login_code_btn);
        until(() -> Backend.lastCode("13900000003") != null);
        type(bind, R.id.login_code_edit, Backend.lastCode("13900000003"));
        click(bind, R.id.login_btn);
        until(() -> SpCache.INSTANCE.getString("user").length() > 0);
        AppRun.settle(200);

        assertEquals("13900000003", cachedUser().getPhone());
        open(SettingPwdActivity.class);

        // Bound now: the next Alipay sign-in with that code signs the phone in without a code.
        SpCache.INSTANCE.clear();
        startLogin().getMPresenter().thirdPartyLogin("ALI-AUTH-1", "2", null, null);
        until(() -> SpCache.INSTANCE.getString("user").length() > 0);
        assertEquals("13900000003", cachedUser().getPhone());
    }

    /** Job 4: after the first sign-in the password is set, then the real-name check comes. */
    @Test
    public void passwordIsSetAfterTheFirstSignIn() {
        signIn("13900000004");
        SettingPwdActivity pwd = open(SettingPwdActivity.class);
        // Five digits are refused: the password has to be six digits, and both fields must hold
        // it.
        type(pwd, R.id.setting_pwd_edit_1, "12345");
        type(pwd, R.id.setting_pwd_edit_2, "12345");
        click(pwd, R.id.setting_pwd_complete);
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast());

        type(pwd, R.id.setting_pwd_edit_1, "654321");
        type(pwd, R.id.setting_pwd_edit_2, "654321");
        click(pwd, R.id.setting_pwd_complete);
        // The screen finishes only after the password is saved; the cached user then holds a
        // non-empty password field.
        until(pwd::isFinishing);

        String password = cachedUser().getPassword();
        assertTrue(password != null && !password.isEmpty());
        assertTrue(open(IDAuthActivity.class).getIntent().getBooleanExtra("isFrom", false));
    }

    /** Job 5: both card sides are photographed and uploaded, the check is submitted, finish leads to the main screen. */
    @Test
    public void realNameCheckUploadsBothSidesAndSubmits() throws Exception {
        // Camera access is granted before the screen asks, so taking a photo opens the camera
        // intent with no permission step.
        grant(Manifest.permission.CAMERA);
        signIn("13900000005");
        click(open(SettingPwdActivity.class), R.id.setting_pwd_ignore);
        IDAuthActivity auth = open(IDAuthActivity.class);

        // Submitting with no photos is refused, and the front side is asked for first.
        click(auth, R.id.id_auth_submit_btn);
        assertEquals("请先拍摄身份证正面", ShadowToast.getTextOfLatestToast());

        IdCardUploadPresenter presenter = auth.getMPresenter();
        // Choice 0, the first row of the photo dialog, is the one that starts the camera intent.
        // Each side is uploaded on its own, and the presenter records the path only after its
        // upload.
        photograph(auth, R.id.id_auth_front_img, 0, "front");
        until(() -> presenter.getFrontSidePath() != null);
        photograph(auth, R.id.id_auth_back_img, 0, "back");
        until(() -> presenter.getBackSidePath() != null);
        AppRun.settle(200);
        assertEquals("上传完毕", ShadowToast.getTextOfLatestToast());
        // The stored paths are keys the backend knows, so both uploads arrived.
        assertNotNull(Backend.uploaded(presenter.getFrontSidePath()));
        assertNotNull(Backend.uploaded(presenter.getBackSidePath()));

        click(auth, R.id.id_auth_submit_btn);
        // A passed check hides the submit button and sets the cached authStatus to 1.
        until(auth::isAuthPassed);
        assertEquals(View.GONE, auth.findViewById(R.id.id_auth_submit_btn).getVisibility());
        assertEquals(1, cachedUser().getAuthStatus());

        click(auth, R.id.id_auth_finish_btn);
        assertTrue(auth.isFinishing());
        open(MainActivity.class);
    }

    /** Job 6: the member signs in to the main screen: five tabs, a location fix, the user loaded, back asks again. */
    @Test
    public void memberSignsInToTheMainScreen() {
        // Location and storage are granted up front, so the main screen gets its location fix and
        // its start-up steps without stopping at a permission request.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        MainActivity main = mainScreen();

        FragmentTabHost tabs = main.findViewById(R.id.fragment_tab_host);
        assertEquals(5, tabs.getTabWidget().getTabCount());
        // The first of the five tabs, tag "home", is selected at start.
        assertEquals("home", tabs.getCurrentTabTag());
        until(() -> !SpCache.INSTANCE.getString("adCode").isEmpty());
        // The district code is stored only once a location fix arrives; the value is the one the
        // test environment's location resolves to.
        assertEquals("110101", SpCache.INSTANCE.getString("adCode"));
        // firstInit turns false once the main screen's first load of the user is done.
        until(() -> !main.isFirstInit());

        // A single back press only warns with a toast; the activity stays open.
        main.onBackPressed();
        assertEquals("再次点击后退退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    // ---- Mine and what it leads to

    /** Job 26: the Mine tab shows the member and refreshes it on a pull. */
    @Test
    public void mineTabShowsTheMemberAndRefreshes() {
        MineFragment mine = mineTab(mainScreen());
        assertEquals("老用户", text(mine.getView(), R.id.mine_name));
        assertEquals("已认证", text(mine.getView(), R.id.mine_auth_status));
        assertFalse(text(mine.getView(), R.id.mine_service_phone).isEmpty());

        // Emptying the cached user lets the wait below see the refresh store it again.
        SpCache.INSTANCE.put("user", "");
        // Dragging the refresh layout down by about 590 px starts a pull refresh, which reloads
        // the user from the backend.
        AppRun.drag(mine.getView().findViewById(R.id.mine_refresh), 10, 600);
        until(() -> !SpCache.INSTANCE.getString("user").isEmpty());
        AppRun.settle(100);
        assertEquals("老用户", cachedUser().getNikeName());
        assertEquals("老用户", text(mine.getView(), R.id.mine_name));

        // on another tab, the member changed elsewhere and a paid package asks for an update
        FragmentTabHost tabs = mine.getActivity().findViewById(R.id.fragment_tab_host);
        // Mine is hidden while the nickname is changed through the API behind the app's back and
        // the reload event is posted; coming back to Mine must then show the new name.
        tabs.setCurrentTabByTag(MainActivity.TAB_HOME);
        AppRun.settle(300);
        new ApiServiceImpl().changeProperty(null, "骑手小王", null).blockingFirst();
        // UserInfoEvent(true) asks the app's subscribers to reload the user; the settle lets that
        // reload finish before the tab changes back.
        EventBus.getDefault().post(new UserInfoEvent(true));
        AppRun.settle(500);
        tabs.setCurrentTabByTag(MainActivity.TAB_PERSONAL_CENTER);
        AppRun.settle(300);
        assertEquals("骑手小王", text(mine.getView(), R.id.mine_name));
    }

    /** Job 27: a new avatar from the camera is uploaded and set on the account, under the start's graphics mode. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromTheCameraIsUploaded() throws Exception {
        grant(Manifest.permission.CAMERA);
        MineFragment mine = mineTab(mainScreen());
        mine.getView().findViewById(R.id.mine_header_layout).performClick();
        PersonInfoActivity info = open(PersonInfoActivity.class);
        assertEquals("老用户", text(info, R.id.person_info_name));

        // The avatar row opens the same photo dialog as the ID check; choice 0 takes a camera
        // photo, which is uploaded and then set as the icon.
        photograph(info, R.id.person_info_header_layout, 0, "avatar");
        until(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The account's icon is the URL the backend serves the stored upload at.
        String icon = cachedUser().getIcon();
        // The last path segment of the icon URL is the upload key, so the backend's record of the
        // upload can be looked up by it.
        assertTrue(icon.startsWith(TestBackend.get().baseUrl() + "files/"));
        assertNotNull(Backend.uploaded(icon.substring(icon.lastIndexOf('/') + 1)));
    }

    /** Job 28: the nickname is changed from the profile. */
    @Test
    public void nicknameIsChanged() {
        MineFragment mine = mineTab(mainScreen());
        mine.getView().findViewById(R.id.mine_header_layout).performClick();
        PersonInfoActivity info = open(PersonInfoActivity.class);
        click(info, R.id.person_info_name);
        ModifyNameActivity name = open(ModifyNameActivity.class);
        // The name field opens filled with the current nickname.
        assertEquals("老用户", text(name, R.id.modify_name_edit));

        type(name, R.id.modify_name_edit, "骑手小王");
        click(name, R.id.modify_btn);
        until(name::isFinishing);
        AppRun.settle(200);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("骑手小王", cachedUser().getNikeName());
        // The profile screen, still open beneath the name screen, shows the new name once the
        // change is saved.
        assertEquals("骑手小王", text(info, R.id.person_info_name));
    }

    /** Job 29: account and security shows the account and opens the password change, which checks and sends it. */
    @Test
    public void accountAndSecurityShowsTheAccountAndChangesThePassword() {
        SettingActivity settings = settings();
        click(settings, R.id.setting_account);
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        UserInfo user = cachedUser();
        // The account row shows the user's numeric id as text, and the phone row shows the
        // signed-in phone.
        assertEquals(String.valueOf(user.getId()), text(safe, R.id.account_safe_user));
        assertEquals(MEMBER, text(safe, R.id.account_safe_phone));
        assertEquals("修改密码", text(safe, R.id.account_safe_pwd));
        click(safe, R.id.account_safe_pwd);
        ModifyPwdActivity modify = open(ModifyPwdActivity.class);
        type(modify, R.id.modify_pwd_old, "123456");
        type(modify, R.id.modify_pwd_new, "654321");
        // The confirmation differs from the new password in its last digit, so the mismatch toast
        // appears before any request is sent.
        type(modify, R.id.modify_pwd_confirm, "654320");
        click(modify, R.id.modify_pwd_btn);
        assertEquals("输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.modify_pwd_confirm, "654321");
        click(modify, R.id.modify_pwd_btn);
        until(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** Job 30: feedback needs a text, then is sent. */
    @Test
    public void feedbackIsSent() {
        SettingActivity settings = settings();
        click(settings, R.id.setting_feedback);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        click(feedback, R.id.feedback_btn);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.feedback_edit, "换电柜门有点卡");
        click(feedback, R.id.feedback_btn);
        until(feedback::isFinishing);
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Job 31: settings show and clear the cache, and log out to the login screen, which the next start shows too. */
    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        // A 200 KiB file (204800 bytes) in the app cache guarantees a reported size of at least
        // 200 KB, whatever else the cache holds.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[200 * 1024]);
        }
        SettingActivity settings = settings();
        assertTrue(kilobytes(settings) >= 200);

        click(settings, R.id.setting_clear_cache);
        // Clearing happens off the main thread; the file's deletion marks that it is done, and the
        // settle lets the size label refresh.
        until(() -> !junk.exists());
        AppRun.settle(200);
        assertTrue(kilobytes(settings) < 200);

        assertEquals(cachedUser().getUnique(), pushAlias());
        // The guide is marked as seen, so the start after logout is expected at the login rather
        // than the guide.
        SpCache.INSTANCE.put("guide_show", true);
        click(settings, R.id.setting_loginout);
        // Logging out removes the push alias.
        assertEquals(null, pushAlias());
        open(LoginActivity.class);

        startLauncher();
        open(LoginActivity.class);
    }

    /**
     * Reads the cache label, which has to end in "KB"; for example "204.8KB" gives 204.8. A label
     * in another unit fails with the label as the assertion message.
     */
    private static double kilobytes(Activity settings) {
        String size = text(settings, R.id.setting_cache_txt);
        assertTrue(size, size.endsWith("KB"));
        return Double.parseDouble(size.replace("KB", ""));
    }

    /** Job 33: Mine's QR entry shows the member's code, as a QR image that reads back to it and as text. */
    @Test
    public void myQrShowsTheMembersCode() throws Exception {
        MineFragment mine = mineTab(mainScreen());
        mine.getView().findViewById(R.id.mine_qr).performClick();
        MyQrActivity qr = open(MyQrActivity.class);
        assertEquals(cachedUser().getUnique(), text(qr, R.id.base_my_qr_code));

        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.base_my_qr_image)).getDrawable()).getBitmap();
        // ARGB pixels in row order, width × height of them, which is the layout RGBLuminanceSource
        // takes.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image is only the code, so it skips finding the
        // code in a scene; the decoded text must be the user's unique id, the same value the label
        // shows.
        assertEquals(cachedUser().getUnique(), new QRCodeReader().decode(read, Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    /** Job 36: the agreement link on the login screen opens the agreement page. */
    @Test
    public void agreementLinkOpensTheAgreement() {
        LoginActivity login = startLogin();
        TextView link = login.findViewById(R.id.login_agreement_txt);
        // The agreement text must carry exactly one clickable span, searched over its whole
        // length.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.getText().length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The span is clicked directly, since a click on the TextView would not reach it.
        spans[0].onClick(link);
        NormalH5Activity page = open(NormalH5Activity.class);
        assertEquals("示例服务协议", page.getTitle().toString());
        assertEquals("http://cdn.app.example/memberResidence.html", page.getIntent().getStringExtra("web_url"));
        AppRun.settle(100);
        // The agreement page shows its web content as a fragment in normal_content; the settle
        // lets that fragment be committed.
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.normal_content));
    }

    // ---- helpers

    /** Answers the storage permission the screen asked for last, as the system does, through the activity's result. */
    private static void answerPermission(Activity activity, int answer) {
        // The first settle lets the click's permission request go out before it is read.
        AppRun.settle(100);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request must be for write storage, and it is read as the first of the requested
        // names.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Feeding it back as a
        // result that carries the platform's permission-name and result extras lets the activity
        // deliver it to onRequestPermissionsResult, as the system does.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
        AppRun.settle(100);
    }

    /** Starts the launcher, the splash, and lets its delay pass, so it opens the screen it leads to. */
    private static void startLauncher() {
        // A 300 ms settle lets the splash start, and the 5 s wait covers its delay, so the screen
        // it leads to is the next one opened.
        Robolectric.buildActivity(SplashActivity.class).setup().visible();
        AppRun.settle(300);
        AppRun.wait(Duration.ofSeconds(5));
    }

    private static LoginActivity startLogin() {
        // The isFrom flag marks the login as opened from the start, the same flag the guide sets.
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("isFrom", true)).setup().visible().get();
    }

    /** Signs a phone in by SMS code on the login screen. */
    private static void signIn(String phone) {
        // Unlike job 2, this never touches the agreement box, so it relies on the box being ticked
        // when the screen opens.
        LoginActivity login = startLogin();
        type(login, R.id.login_phone_edit, phone);
        click(login, R.id.login_code_btn);
        // The backend records the code it issued per phone, so the test reads it there instead of
        // from an SMS.
        until(() -> Backend.lastCode(phone) != null);
        type(login, R.id.login_code_edit, Backend.lastCode(phone));
        click(login, R.id.login_btn);
        until(() -> SpCache.INSTANCE.getString("user").length() > 0);
        AppRun.settle(100);
    }

    /** The seeded member signed in: the login leads to the main screen. */
    private static MainActivity mainScreen() {
        signIn(MEMBER);
        MainActivity main = open(MainActivity.class);
        AppRun.settle(500);
        return main;
    }

    private static MineFragment mineTab(MainActivity main) {
        FragmentTabHost tabs = main.findViewById(R.id.fragment_tab_host);
        // "personal_center" is the Mine tab. Its fragment is looked up by the same tag once the
        // switch has settled, and it is null until the tab has been shown.
        tabs.setCurrentTabByTag("personal_center");
        AppRun.settle(300);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("personal_center");
    }

    private static SettingActivity settings() {
        MineFragment mine = mineTab(mainScreen());
        // Settings is reached only through Mine, so every settings test also goes through a full
        // sign-in to the main screen.
        mine.getView().findViewById(R.id.mine_setting).performClick();
        return open(SettingActivity.class);
    }

    /** Taps a photo target, picks the choice of the photo dialog, and answers the camera with a photo. */
    private static void photograph(FragmentActivity activity, int target, int choice, String name) throws Exception {
        click(activity, target);
        AppRun.settle(100);
        // The photo dialog is looked up under the tag "pic"; choice 0 taps its first row and any
        // other value taps its second.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pic");
        dialog.getDialog().findViewById(choice == 0 ? R.id.map_list_first : R.id.map_list_second).performClick();
        AppRun.settle(100);
        // The tapped row must have started the camera for a result, and the camera intent's
        // EXTRA_OUTPUT URI is where a camera app would write.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 64×40 JPEG with the name drawn on it is written to that path, so each photo differs.
        // Missing parent folders are created first, because ImageIO does not create them.
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().drawString(name, 4, 20);
        File file = new File(out.getPath());
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        // An OK result with an empty intent is what a camera gives when it wrote to EXTRA_OUTPUT;
        // the app reads the photo from the file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    private static void tapLastGuidePage(ViewPager pager) {
        // The pager keeps neighbouring pages as children in no fixed order, so every child is
        // searched. Only the last page's image has a click listener; with none found the test
        // fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.guide_img);
            if (image != null && image.hasOnClickListeners()) {
                image.performClick();
                return;
            }
        }
        throw new AssertionError("no tappable guide page");
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static UserInfo cachedUser() {
        // The whole user is kept as JSON under "user" and is parsed again on each call, so a
        // change is seen at once.
        return UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
    }

    private static String pushAlias() {
        // The alias is read from the push library's shared preferences and is null when no alias
        // is stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush", 0).getString("alias", null);
    }

    private static void click(Activity activity, int id) {
        // No settle follows the click; callers settle or wait when the click starts work.
        activity.findViewById(id).performClick();
    }
}
