package com.ralrotix.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrotix.push.PushManager;
import com.ralrotix.savemoney.my.MyFragment;
import com.ralrotix.statistics.EventTracker;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import standin.server.AccountLogin;
import standin.server.StandInServer;

/**
 * Plays the phone for the app under Robolectric: starts the launcher activity of the manifest, starts every
 * activity the app asks for, answers permission prompts, lets time pass, and reports each screen it reaches
 * (activity or dialog with its visible texts). Used by the start test and by the start command (RunApp).
 */
final class AppDriver {

    private final Application app;
    private final PrintStream out;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<String> reported = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    AppDriver(Application app, PrintStream out) throws Exception {
        this.app = app;
        this.out = out;
        newProcess();
        Method initARouter = app.getClass().getDeclaredMethod("initARouter");
        initARouter.setAccessible(true);
        initARouter.invoke(app);
    }

    /**
     * What a new app process starts without: the app-wide singletons an earlier run in this JVM left (the view-model
     * factories holding that run's server, PushManager its context, ARouter its Application, tables and providers).
     * The driver then sets ARouter up for this Application as MyApplicationLike.initARouter does at start.
     */
    private static void newProcess() throws Exception {
        clearViewModelFactories();
        // a LiveData whose posted value an earlier run's looper dropped never posts again: the bus starts empty
        Field channels = EventBus2.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((java.util.Map<?, ?>) channels.get(EventBus2.get())).clear();
        // the double-tap guard keeps the last tap's time, read from the clock an earlier run left further on
        Field lastClick = com.ralrotix.base.utils.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // the event tracker an earlier run in this JVM made: a new process has none, it takes the client (this run's
        // server) anew; with the earlier one, every upload fails and its retry goes on in the background
        Field pending = EventTracker.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        if (pending.get(null) != null) {
            Field retrofit = EventTracker.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(EventTracker.getInstance(), null);
            ((List<?>) pending.get(null)).clear();
        }
        Field push = PushManager.class.getDeclaredField("instance");
        push.setAccessible(true);
        push.set(null, null);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
    }

    /**
     * The app's process starting on a phone that ran it before: the server setting that run stored (where
     * TestUtil.getRootUrl reads it: the app's default preferences file) is there when the Application is created, so
     * it is in force from the start. For tests marked @LazyApplication(LazyLoad.ON), whose Application this creates.
     */
    static Application startApplication(String rootUrl) throws Exception {
        if (RuntimeEnvironment.application != null) {
            throw new IllegalStateException("the Application has started: mark the test @LazyApplication(LazyLoad.ON)");
        }
        // the data directory Robolectric gives the manifest's package, and the file PreferencesManager names
        String pkg = "com.ralrotix.savemoney";
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists(pkg + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n"
                + "<map>\n    <string name=\"" + TestUtil.KEY_ROOT_URL + "\">" + rootUrl + "</string>\n</map>\n";
        Files.write(prefs.resolve(pkg + "_preferences.xml"), xml.getBytes(StandardCharsets.UTF_8));
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity of the manifest (MAIN / LAUNCHER), started. */
    Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setClassName(app, found.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts the app, agrees to the consent and waits for the main screen's tabs: where every job begins. */
    Activity toMainScreen() throws Exception {
        launch();
        if (!runUntil(() -> clickInDialog("同意"), Duration.ofSeconds(5))
                || !runUntil(() -> top() != null && top().getClass().getName().endsWith(".MainActivity")
                && texts(top().getWindow().getDecorView()).contains("我的"), Duration.ofSeconds(20))) {
            throw new IllegalStateException("the app did not reach its main screen");
        }
        return top();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        controller.setup();
        return controller.get();
    }

    /** Lets time pass (main looper and the app's background work) until done says so or the time is up. */
    boolean runUntil(BooleanSupplier done, Duration timeout) throws Exception {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            step();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        step();
        return done.getAsBoolean();
    }

    private void step() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                out.println("[outside the app] " + next);
                continue;
            }
            ActivityController<? extends Activity> running = singleTaskInstance(next);
            if (running != null) {
                toFront(running, next);
            } else {
                start(next);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<? extends Activity> c : started) {
            Activity a = c.get();
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            if (asked != null && answered.add(asked)) {
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                out.println("[permission granted] " + String.join(", ", asked.requestedPermissions));
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
            }
        }
        report();
    }

    /** The running instance of the intent's activity if the manifest makes it singleTask, else null. */
    private ActivityController<? extends Activity> singleTaskInstance(Intent intent) throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return null;
        }
        for (ActivityController<? extends Activity> c : started) {
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed() && a.getComponentName().equals(intent.getComponent())) {
                return c;
            }
        }
        return null;
    }

    /** As the phone treats a singleTask activity: the activities above it finish, it gets the intent (onNewIntent). */
    private void toFront(ActivityController<? extends Activity> running, Intent intent) {
        for (int i = started.size() - 1; started.get(i) != running; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.get().finish();
                c.pause().stop().destroy();
            }
        }
        running.newIntent(intent);
    }

    /** ARouter stays set up after a run: requests still under way when it ends may route in their answers. */
    private static void clearViewModelFactories() {
        com.ralrotix.savemoney.ViewModelFactory.clearInstance();
        com.ralrotix.mall.ViewModelFactory.clearInstance();
        com.ralrotix.account.ViewModelFactory.clearInstance();
        com.ralrotix.push.ViewModelFactory.clearInstance();
    }

    /**
     * Ends the run as the phone would close the app: every started activity is destroyed, newest first. The app's
     * requests still under way finish while the stand-in still answers: a request that failed later, once the server
     * stopped, would go on in the background into the next run (the event counter's retry reads ARouter on a pool
     * thread while that run's new process sets ARouter up again). As the process's end would, the work the app queued
     * on ThreadUtils' global work thread is dropped and what runs there finishes: a task left waiting would fire in the
     * next run (NetWorkStateReceiver's upload reads ARouter while that run's new process sets it up again).
     */
    void close() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Field work = ThreadUtils.class.getDeclaredField("workHandler");
        work.setAccessible(true);
        Handler queued = (Handler) work.get(null);
        if (queued != null) {
            queued.removeCallbacksAndMessages(null);
            shadowOf(queued.getLooper()).idle();
        }
        Dispatcher requests = ((OkHttpClient) NetWorkManager.getInstance().getRetrofit().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            quiet = requests.runningCallsCount() == 0 ? quiet + 1 : 0;
        }
        clearViewModelFactories();
    }

    /**
     * Does what opens the app's web page (CommonWebViewActivity) and returns the page it shows (its action's htmlUrl),
     * then closes it, back on the screen the user was on; null if no web page opened or the way back failed.
     */
    String webPageOpenedBy(Runnable user) throws Exception {
        Activity before = top();
        user.run();
        if (!runUntil(() -> top() instanceof com.ralrotix.web.CommonWebViewActivity, Duration.ofSeconds(10))) {
            return null;
        }
        String action = top().getIntent().getStringExtra("action");
        top().finish();
        if (!runUntil(() -> top() == before, Duration.ofSeconds(5))) {
            return null;
        }
        return JsonParser.parseString(action).getAsJsonObject().getAsJsonObject("launchParams").get("htmlUrl").getAsString();
    }

    /** A user who signed in with the phone's SMS code on an earlier run: the session is kept as the app keeps it. */
    static void signIn(StandInServer server, String phone) throws Exception {
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        post(server, AccountLogin.SMS_PATH, sms);
        JsonObject login = new JsonObject();
        login.addProperty("type", 1);
        login.addProperty("username", phone);
        login.addProperty("code", server.<AccountLogin>handler(AccountLogin.SMS_PATH).sentCode(phone));
        JsonObject result = post(server, AccountLogin.LOGIN_PATH, login).getAsJsonObject("data");
        AccountManager.getInstance().setAccessToken(result.get("access_token").getAsString());
        AccountManager.getInstance().setUserInfo(GsonUtil.fromJson(result.get("user_info").toString(), UserInfo.class));
    }

    private static JsonObject post(StandInServer server, String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.rootUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * The phone's home key, then the app's icon: every activity of the app stops (those that had finished are gone),
     * then the one on top starts again.
     */
    void toBackgroundAndBack() throws Exception {
        Activity front = top();
        ActivityController<? extends Activity> shown = null;
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isDestroyed()) {
                continue;
            }
            c.pause().stop();
            if (c.get().isFinishing()) {
                c.destroy();
            }
            if (c.get() == front) {
                shown = c;
            }
        }
        runUntil(() -> false, Duration.ofSeconds(1));
        shown.restart().resume();
    }

    /** The activity on top (the last started that is not finishing), or null. */
    Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** The visible texts of the top screen; empty when there is none. */
    List<String> screen() {
        Activity a = top();
        return a == null ? Collections.emptyList() : texts(a.getWindow().getDecorView());
    }

    /** The visible texts of the My page (MyFragment) on the top screen; empty while it shows none. */
    List<String> myPage() {
        if (top() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null) {
                    return texts(f.getView());
                }
            }
        }
        return Collections.emptyList();
    }

    /** The dialog showing, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Prints the screen when it has changed: the top activity, a dialog over it, their visible texts. */
    void report() {
        Activity a = top();
        Dialog d = dialog();
        StringBuilder s = new StringBuilder();
        if (a != null) {
            s.append("[screen] ").append(a.getClass().getName()).append(" ").append(texts(a.getWindow().getDecorView()));
        }
        if (d != null) {
            s.append("\n[dialog] ").append(d.getClass().getName()).append(" ").append(texts(d.getWindow().getDecorView()));
        }
        String screen = s.toString();
        if (!screen.isEmpty() && (reported.isEmpty() || !reported.get(reported.size() - 1).equals(screen))) {
            reported.add(screen);
            out.println(screen);
        }
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }

    /** Clicks, as a user would, the visible clickable view of the dialog whose text is label; false if none. */
    static boolean clickInDialog(String label) {
        Dialog d = dialog();
        return d != null && click(d.getWindow().getDecorView(), label);
    }

    /** Clicks, as a user would, the view showing label on the top screen (the dialog if one shows); false if none. */
    boolean click(String label) {
        Dialog d = dialog();
        Activity a = top();
        return d != null ? click(d.getWindow().getDecorView(), label)
                : a != null && click(a.getWindow().getDecorView(), label);
    }

    /** The first visible view showing label that takes clicks itself or through the nearest clickable parent. */
    private static boolean click(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString().trim())) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) {
                    return c.performClick();
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (click(g.getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
