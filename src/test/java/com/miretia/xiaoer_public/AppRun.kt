package com.miretia.xiaoer_public

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendStandIn
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the app as Android does under Robolectric: the manifest's Application, the launcher found through the
 * package manager, and each next screen from the intent the app itself started; the backend stand-in serves.
 */
object AppRun {
    init {
        BackendStandIn.ensureStarted()
        // All tests run in one JVM: the answer to an earlier test's request can come after that test's application
        // is gone, and an Rx subscriber without onError then hands the error to the app's crash handlers, which end
        // the JVM. Such late errors are printed; an error while a test's application lives goes on as before.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { e ->
            if (RuntimeEnvironment.getApplication() == null) e.printStackTrace()
            else Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, e) }
        }
    }

    /** Android creates the manifest's content providers when the process starts; Robolectric leaves that to the test. */
    fun installProviders() {
        if (installedFor !== app) {
            installedFor = app
            // a new process starts with no track playing: the app keeps its music bar's state in a static, which an
            // earlier test's track would leave on, covering the bottom of every screen
            com.miretia.xiaoer_public.function_package.media.music.XiaoErBottomLayout.setIsVisible(false)
            // nor any player: the app keeps its audio players in statics, bound to the application that made them
            com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer::class.java.let { c ->
                (c.getDeclaredField("playerMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
                c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
                c.getDeclaredField("playingKey").apply { isAccessible = true }.set(null, null)
            }
            // nor upload clients: the app keeps one per kind in static maps, built on the application that asked first
            for (c in listOf(com.miretia.xiaoer_public.function_package.tool.custom.OSSTool::class.java,
                    com.miretia.xiaoer_public.function_package.tool.custom.OSSImageProgress::class.java)) {
                (c.getDeclaredField("OSSFactory").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            }
            // nor a code's countdown: the code buttons share the time of the last code sent in a static
            com.miretia.xiaoer_public.component.PhoneCodeButton::class.java
                .getDeclaredField("sLastTime").apply { isAccessible = true }.set(null, 0L)
            // nor pictures picked for a form: the pickers keep them in singletons
            com.miretia.agent.management_module.choosephotos.agent.ImageItemKeeperAgent::class.java
                .getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            com.miretia.xiaoer_public.house.choosephotos.ImageItemKeeper.getInstance().apply { clearAll(); switchWorkList(0) }
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        }
    }
    private var installedFor: Any? = null

    val app get() = RuntimeEnvironment.getApplication()

    /** Lets the main looper run until [done] holds (network answers arrive on other threads). */
    fun idleUntil(seconds: Long = 15, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        installProviders()
        val screen = Robolectric.buildActivity(cls, intent).create().start().postCreate(null)
        // streams the screen and its fragments subscribe on a background thread as they are made (schedule()) hear
        // only the resumes after that; on a phone they are in place before the resume, so they are let be here too
        Thread.sleep(20)
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keys.any { it.name.startsWith("RxCachedThreadScheduler") && it.state == Thread.State.RUNNABLE }) Thread.sleep(5)
        return screen.resume().visible().topActivityResumed(true).get()
    }

    /** The launcher activity, as the home screen of the device starts it. */
    fun launcher(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The activity that [from] (or the application) started last, created and resumed, or null. */
    fun next(from: Activity): Activity? {
        var intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
        while (isPermissionRequest(intent)) intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
        if (intent.component == null) throw AssertionError("${from.javaClass.simpleName} started $intent, not a screen of the app")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** What [caller] last started for a result, past any permission request. */
    @JvmStatic
    fun startedForResult(caller: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var started = shadowOf(caller).nextStartedActivityForResult
        while (started != null && isPermissionRequest(started.intent)) started = shadowOf(caller).nextStartedActivityForResult
        return started ?: throw AssertionError("${caller.javaClass.simpleName} started no screen for a result")
    }

    /** A permission request is the system's dialog over the screen, not a screen of the app. */
    private fun isPermissionRequest(intent: Intent) = intent.action == android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS

    /** Waits for [from] to start another screen and opens it. */
    fun follow(from: Activity, seconds: Long = 15): Activity {
        var found: Activity? = null
        idleUntil(seconds) { found = next(from); found != null }
        return found ?: throw AssertionError("${from.javaClass.simpleName} started no screen")
    }

    /**
     * Touches the centre of [view] through its window as a finger does: the view must be shown with a size, it is
     * scrolled into sight first (as a user scrolls to it), and the down and up go to the window's root, so whatever
     * view lies on top at that point takes them. Then the click runs.
     */
    @JvmStatic
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = view.javaClass.simpleName + " " + (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.id)
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width == 0 || view.height == 0) throw AssertionError("$name has no size (${view.width}x${view.height})")
        settleScrolls(view)
        val root = view.rootView
        var x = 0f
        var y = 0f
        // the screen may still be moving (answers arriving, a scroll running): the finger waits a moment for the view
        // to lie on top at its centre (a clear view stacked over it, as a collapsing bar's twin, takes the touch)
        var cover: View? = null
        idleUntil(2) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            x = at[0] + view.width / 2f
            y = at[1] + view.height / 2f
            val onTop = views(root).lastOrNull { it.isShown && (it.isClickable || it.hasOnClickListeners()) && covers(it, x, y) }
            cover = onTop?.takeIf { it !== view && !isInside(it, view) && !isInside(view, it) }
            x >= 0 && y >= 0 && x < root.width && y < root.height && cover == null
        }
        cover?.let { System.err.println("[tap] $name lies under ${it.javaClass.simpleName} ${runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() ?: it.id}") }
        if (x < 0 || y < 0 || x >= root.width || y >= root.height) throw AssertionError("$name lies outside its window at ($x, $y)")
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        // time goes on after the finger lifts: a ListView or GridView hands the tap to its item-click listener only
        // once its pressed-state time has passed
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 1L))
    }

    /**
     * Waits until the view [find] gives is shown, [ready] holds, and the view has stayed in its place (the same view at
     * the same point) for a second: a screen whose answers lay its list out anew makes its rows again.
     */
    fun staysInPlace(find: () -> View?, ready: () -> Boolean = { true }): Boolean {
        var place = ""
        var placedSince = System.currentTimeMillis()
        return idleUntil {
            val view = find()
            val xy = IntArray(2).also { view?.getLocationOnScreen(it) }
            val now = "${view?.let { System.identityHashCode(it) }} ${xy[0]} ${xy[1]} ${view?.isShown}"
            if (now != place) { place = now; placedSince = System.currentTimeMillis() }
            view?.isShown == true && ready() && System.currentTimeMillis() - placedSince > 1000
        }
    }

    /** A finger waits for a scrolling strip or page around [view] to stop: a touch while it moves only stops it. */
    private fun settleScrolls(view: View) {
        var p = view.parent
        while (p is View) {
            val field = generateSequence<Class<*>>(p.javaClass) { it.superclass }
                .firstNotNullOfOrNull { c -> runCatching { c.getDeclaredField("mScroller") }.getOrNull() }
            val scroller = runCatching { field?.apply { isAccessible = true }?.get(p) as? android.widget.OverScroller }.getOrNull()
            var frames = 0
            while (scroller != null && !scroller.isFinished && frames++ < 60) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
                p.computeScroll()
            }
            p = p.parent
        }
    }

    private fun covers(v: View, x: Float, y: Float): Boolean {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return x >= at[0] && y >= at[1] && x < at[0] + v.width && y < at[1] + v.height
    }

    private fun isInside(v: View, parent: View): Boolean {
        var p = v.parent
        while (p is View) { if (p === parent) return true; p = p.parent }
        return false
    }

    fun findText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Opens a filter bar's 区域 tab, taps [names] in turn (a region, then its plate or 不限) as each shows, and commits. */
    fun pickRegion(filter: View, vararg names: String) {
        tap(filter.findViewById(com.miretia.dalvinia_public.R.id.filter_tab_1_ll))
        for (name in names) {
            check(idleUntil { findText(filter, name)?.isShown == true }) { "$name does not show" }
            tap(findText(filter, name)!!)
        }
        tap(filter.findViewById(com.miretia.dalvinia_public.R.id.filter_normal_commit))
    }

    /** Draws the activity's window into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val w = if (root.width > 0) root.width else 1080
        val h = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Every view under [root], [root] first. */
    @JvmStatic
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The first text view under [root] whose text holds [part]. */
    @JvmStatic
    fun textContaining(root: View, part: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text?.toString()?.contains(part) == true }

    /** Waits until a shown text view of [activity]'s window holds [part]. */
    @JvmStatic @JvmOverloads
    fun shows(activity: Activity, part: String, seconds: Long = 15): Boolean = idleUntil(seconds) {
        views(activity.window.decorView).any { it is TextView && it.isShown && it.text?.toString()?.contains(part) == true }
    }

    /** Signs [phone] in through the app's password login, from its login screen (which gives MyApp its screen context). */
    @JvmStatic @JvmOverloads
    fun signIn(phone: String = "13800000000", password: String = "123456") {
        val login = launch(com.miretia.xiaoer_public.function_package.user.activity.LoginActivity::class.java)
        var signedIn: Boolean? = null
        com.miretia.xiaoer_public.commonutil.helper.UserHelper.login(login, phone, password, object : com.miretia.xiaoer_public.commonutil.helper.UserHelper.LoginListener {
            override fun onSuccess() { signedIn = true }
            override fun onFailed() { signedIn = false }
        })
        if (!idleUntil { signedIn != null } || signedIn != true) throw AssertionError("$phone could not sign in")
    }

    /** The first view under [root] of [type], or null. */
    @JvmStatic
    fun <T : View> find(root: View, type: Class<T>): T? = views(root).firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    /** The finger pulls [list] up: a 200 px drag upward from its centre, through its window. */
    fun pullUp(list: View) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val y = at[1] + list.height / 2f
        val down = SystemClock.uptimeMillis()
        listOf(0f, 100f, 200f).forEachIndexed { i, dy ->
            list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L,
                if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y - dy, 0))
        }
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 60L, MotionEvent.ACTION_UP, x, y - 200f, 0))
        idleUntil(3) { false }
    }

    /** Runs [block] while the backend stand-in answers only the routes whose path [keep] takes; the others find no route. */
    fun withRoutesOnly(keep: (String) -> Boolean, block: Runnable) {
        val field = BackendStandIn::class.java.getDeclaredField("routes").apply { isAccessible = true }
        val routes = field.get(null) as List<*>
        field.set(null, routes.filter { r -> keep(r!!.javaClass.getDeclaredField("path").apply { isAccessible = true }.get(r) as String) })
        try {
            block.run()
        } finally {
            field.set(null, routes)
        }
    }

    /** The records the backend stand-in holds in [collection] (it runs in this JVM), their fields as strings. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun storedRecords(collection: String): List<Map<String, String>> {
        val store = BackendStandIn::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val data = store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, List<Any>>
        synchronized(store) {
            return data.getValue(collection).map { rec ->
                val o = rec as com.google.gson.JsonObject
                o.keySet().associateWith { k -> if (o[k].isJsonPrimitive) o[k].asString else o[k].toString() }
            }
        }
    }
}
