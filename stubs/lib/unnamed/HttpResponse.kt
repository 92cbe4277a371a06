/*
 * OkHttp 4's Response as CoroutineUtils.withoutBody reads it (its body and its builder's body are
 * fields there), under the renamer's names, over the served OkHttp 3 response that does the work.
 */
package unnamed

import okhttp3.Response
import okhttp3.ResponseBody

class HttpResponse(@JvmField val response: Response) {
    @JvmField
    val body: ResponseBody? = response.body()

    fun newBuilder(): HttpResponseBuilder = HttpResponseBuilder(response.newBuilder(), body)
}

class HttpResponseBuilder(private val builder: Response.Builder, @JvmField var body: ResponseBody?) {
    fun build(): HttpResponse = HttpResponse(builder.body(body).build())
}
