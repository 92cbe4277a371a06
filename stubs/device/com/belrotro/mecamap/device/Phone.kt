package com.belrotro.mecamap.device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belrotro.mecamap.MainActivity
import com.belrotro.mecamap.MecaMapApp
import com.belrotro.mecamap.data.model.AuthResponse
import com.belrotro.mecamap.data.model.RegisterCompanyRequest
import com.belrotro.mecamap.server.StandInServer
import java.io.File
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import unnamed.ApiService
import unnamed.RepoFailure
import unnamed.RepoSuccess
import unnamed.UserRepository

/**
 * Part of the device stand-in: drives the app's activity under Robolectric as a phone's user
 * would (type into the field with a label, tap a text, press back, read or draw the screen). The
 * device session and the tests share it; the classes that use it extend [PhoneSession].
 */
class Phone(val activity: MainActivity) {
    /** The app's HTTP calls: the screen settles once none is running or queued. */
    private val http = activity.app.client.repository.let { repository ->
        val service = repository.javaClass.declaredFields.first { it.type == ApiService::class.java }.apply { isAccessible = true }.get(repository)
        val handler = Proxy.getInvocationHandler(service)
        val retrofit = handler.javaClass.declaredFields.first { it.type == Retrofit::class.java }.apply { isAccessible = true }.get(handler)
        ((retrofit as Retrofit).callFactory() as OkHttpClient).dispatcher()
    }

    /** Runs the main looper until the app's calls have come back and nothing is left to run. */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            looper.idle()
            if (http.runningCallsCount() + http.queuedCallsCount() == 0 && looper.isIdle) return
            check(System.currentTimeMillis() < end) { "the app's calls did not come back" }
            Thread.sleep(5)
        }
    }

    private val root: View
        get() = activity.findViewById<View>(android.R.id.content)!!

    private fun views(view: View = root): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts on screen, top to bottom; a field shows as "[label] text". */
    fun texts(): List<String> = views().mapNotNull {
        when {
            it is EditText -> "[${it.hint ?: ""}] ${it.transformationMethod?.getTransformation(it.text, it) ?: it.text}"
            it is TextView && it.text.isNotEmpty() -> it.text.toString()
            else -> null
        }
    }

    fun labels(): List<String> = views().filterIsInstance<EditText>().mapNotNull { it.hint?.toString() }

    /** Types [text] into the field with [label], in place of what it held. */
    fun type(label: String, text: String) {
        val field = views().filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == label }
            ?: throw AssertionError("no field \"$label\" on ${texts()}")
        field.setText(text)
        idle()
    }

    /** Taps [text]: the first clickable view that holds it, or that lies over it (a box's overlay); below [after] when given. */
    fun click(text: String, after: String? = null) {
        val shown = views().filterIsInstance<TextView>().let { all -> if (after == null) all else all.dropWhile { it.text.toString() != after } }
        val target = (shown.filter { it.text.toString() == text } + shown.filter { it.text.contains(text) }).firstNotNullOfOrNull { tapped(it) }
            ?: throw AssertionError("nothing to tap at \"$text\" on ${texts()}")
        target.performClick()
        idle()
    }

    private fun tapped(view: View): View? {
        var v = view
        while (true) {
            if (v.isClickable && v !is EditText) return v
            val parent = v.parent as? ViewGroup ?: return null
            (parent.indexOfChild(v) + 1 until parent.childCount).map { parent.getChildAt(it) }
                .firstOrNull { it.isClickable && it.layoutParams.width == -1 && it.layoutParams.height == -1 }?.let { return it }
            v = parent
        }
    }

    /** Presses back: the app pops its screen, or finishes at the root. */
    fun back() {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
    }

    /** Answers the content picker that the app opened with a file [name] holding [bytes], as a phone's picker would. */
    fun pick(name: String, bytes: ByteArray) {
        val uri = Uri.parse("content://picker/$name")
        shadowOf(activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        val request = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }
            ?: throw AssertionError("no content picker is open")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Draws the whole screen, as tall as its content, into a PNG (needs @GraphicsMode(NATIVE)). */
    fun shot(file: String) {
        val view = root
        val width = activity.resources.displayMetrics.widthPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).also { it.drawColor(Color.WHITE); view.draw(it) }
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        view.requestLayout()
    }

    companion object {
        /** The server stand-in, started once on a free port of 127.0.0.1; the app is pointed at it. */
        val server: StandInServer by lazy {
            StandInServer().also { System.setProperty("mecamap.api_base_url", "http://127.0.0.1:${it.start(0)}/") }
        }

        private var count = 100

        /** A phone number not used before, as typed into a phone field (US, the test locale's country). */
        fun newNumber(): String = "2025550${count++}"

        /** Starts the launcher activity and lets it settle. */
        fun launch(): Phone = Phone(Robolectric.buildActivity(MainActivity::class.java).setup().get()).apply { idle() }

        val app: MecaMapApp
            get() = RuntimeEnvironment.getApplication() as MecaMapApp
    }
}

/**
 * Base of the Robolectric classes that run the app (the tests and the device session): the server
 * stand-in starts before the app does; the helpers set up accounts as the app's repository makes them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PhoneSession {
    /** Registers a company whose admin has the phone [number] (national, US): "Acme n", "Ada n", n@example.com. */
    fun registerCompany(number: String, signedIn: Boolean = false): AuthResponse {
        val body = RegisterCompanyRequest("Acme $number", "+1$number", "$number@example.com", PASSWORD, "Ada $number")
        return answer<AuthResponse> { repository, it -> repository.registerCompany(body, it) }.also { if (!signedIn) Phone.app.client.clearSession() }
    }

    /** Sends one call through the app's repository, as the screens do, and gives the server's answer. */
    fun <T> answer(call: (UserRepository, Continuation<Any?>) -> Any?): T = runBlocking {
        val repository = Phone.app.client.repository
        when (val result = repository.safeCall { call(repository, it) }) {
            is RepoSuccess -> @Suppress("UNCHECKED_CAST") (result.data as T)
            is RepoFailure -> throw AssertionError(result.code)
        }
    }

    fun Phone.signIn(number: String, password: String = PASSWORD) {
        type("Phone", number)
        type("Password", password)
        click("Sign in")
    }

    fun Phone.assertShows(vararg wanted: String) = assertTrue("${texts()}", texts().containsAll(wanted.toList()))

    companion object {
        const val PASSWORD = "secret123"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            Phone.server
        }
    }
}
