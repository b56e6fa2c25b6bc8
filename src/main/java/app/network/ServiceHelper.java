/*
 * Declares the backend calls as a Retrofit interface whose methods return LiveData of Resource of
 * ApiResponse. Holder builds it once with a Gson converter and a LiveData call adapter. Every
 * request goes through Holder.CLIENT, whose interceptor replaces the scheme, host and port with
 * those of the server property and keeps the path and query. The hosts in the annotations and in
 * caller-given @Url addresses therefore only supply paths. toServer applies the same rewrite to
 * addresses used outside this client, and the static helpers wrap common calls.
 */
package app.network;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory;
import com.github.leonardoxh.livedatacalladapter.Resource;
import com.solvalin.noiseeraser.bean_raser.AccompanyInfo;
import com.solvalin.noiseeraser.bean_raser.AppInfo;
import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.bean_raser.OrderAliBean;
import com.solvalin.noiseeraser.bean_raser.OrderInfoBean;
import com.solvalin.noiseeraser.bean_raser.PayRulsetBean;
import com.solvalin.noiseeraser.bean_raser.Price;
import com.solvalin.noiseeraser.bean_raser.TimesBean;
import com.solvalin.noiseeraser.bean_raser.VipBean;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import java.io.File;
import java.util.List;

import ads.IncentiveListener;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's backend. Every address keeps the host written here; the system property
 * noiseeraser.server (default http://127.0.0.1:18080) says which server really answers them.
 */
public interface ServiceHelper {
    String SERVER_PROPERTY = "noiseeraser.server";

    @GET("http://www.vendor.example/noiseeraser/app_info")
    LiveData<Resource<ApiResponse<AppInfo>>> fetchAppInfo(@Query("pkg") String pkg, @Query("channel") String channel, @Query("ver") String ver);

    @GET("http://www.vendor.example/noiseeraser/times")
    LiveData<Resource<ApiResponse<TimesBean>>> fetchTimes(@Query("pkg") String pkg);

    @FormUrlEncoded
    @POST("http://www.vendor.example/noiseeraser/vip_info")
    LiveData<Resource<ApiResponse<VipBean>>> fetchVipMember(@Field("memberId") String memberId);

    @GET
    LiveData<Resource<ApiResponse<List<Price>>>> getVipPrices(@Url String url);

    @POST
    LiveData<Resource<ApiResponse<OrderAliBean>>> aliPay(@Body FormBody params, @Url String url);

    @POST
    LiveData<Resource<ApiResponse<OrderInfoBean>>> wechatPay(@Body FormBody params, @Url String url);

    @FormUrlEncoded
    @POST("http://www.payserver.example/noiseeraser/query_order")
    LiveData<Resource<ApiResponse<PayRulsetBean>>> queryOrder(@Field("memberId") String memberId, @Field("order_no") String orderNo);

    @POST
    LiveData<Resource<ApiResponse<LoginBean>>> postForm(@Body FormBody params, @Url String url);

    @FormUrlEncoded
    @POST("http://www.vendor.example/noiseeraser/delete_member")
    LiveData<Resource<ApiResponse<Object>>> deleteMember(@Field("memberId") String memberId);

    @FormUrlEncoded
    @POST("http://www.vendor.example/noiseeraser/feedback")
    LiveData<Resource<ApiResponse<Object>>> feedback(@Field("memberId") String memberId, @Field("content") String content);

    @Multipart
    @POST("http://www.vendor.example/noiseeraser/separate")
    LiveData<Resource<ApiResponse<AccompanyInfo>>> separate(@Part MultipartBody.Part file);

    static ServiceHelper getInstance() {
        return Holder.SERVICE;
    }

    /**
     * service and getInstance return the same Holder instance. Holder is initialised on first use,
     * so the client and Retrofit are built on the first call.
     */
    static ServiceHelper service() {
        return Holder.SERVICE;
    }

    /** Typed by the caller: LiveData of Resource of ApiResponse of VipBean. */
    @SuppressWarnings("unchecked")
    static <T> LiveData<T> getVipInfo(String memberId) {
        // The double cast compiles for any T. A T other than the fetchVipMember type only fails
        // with a ClassCastException when a caller reads the value as T.
        return (LiveData<T>) (LiveData<?>) getInstance().fetchVipMember(memberId);
    }

    static LiveData<Resource<ApiResponse<PayRulsetBean>>> queryVipOrder(Context context, String memberId, String orderNo) {
        return getInstance().queryOrder(memberId, orderNo);
    }

    /** Uploads the audio at path; the server answers with its voice and background tracks. */
    static LiveData<Resource<ApiResponse<AccompanyInfo>>> uploadAudioForSeparation(String path) {
        File file = new File(path);
        // OkHttp reads the file when the body is written, so the file must still exist at path
        // when the request is sent. The part is named file and carries the file's own name.
        RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        return getInstance().separate(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    /** Pixels to dp, rounded: 1080 px at density 3.0 gives 360.5. */
    static float pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of zero or below counts as 1, so 100 px gives 100.5.
        return px / (density <= 0.0f ? 1.0f : density) + 0.5f;
    }

    /** Tells listener whether the reward ad that just closed earned its reward. */
    static void reportReward(IncentiveListener listener, boolean rewarded) {
        // A reward reports an empty message and code 0. No reward reports the fixed message and
        // code -1.
        listener.onResult(rewarded, rewarded ? "" : "未获得奖励", rewarded ? 0 : -1);
    }

    /** Sends every request to the server the setting names, keeping its path and query. */
    static OkHttpClient client() {
        return Holder.CLIENT;
    }

    /** The address as the setting's server answers it, for pages loaded outside this client. */
    static String toServer(String url) {
        HttpUrl server = HttpUrl.get(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:18080"));
        // HttpUrl.get throws IllegalArgumentException when the property or url is not a valid http
        // or https address. For url /a?b=1 on any host, the result keeps that path and query on
        // the property's scheme, host and port.
        return HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    final class Holder {
        static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The property is read on every request, so changing it at runtime redirects later
            // requests without rebuilding the client.
            HttpUrl server = HttpUrl.get(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:18080"));
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();

        static final ServiceHelper SERVICE = new Retrofit.Builder()
                .baseUrl("http://www.vendor.example/")
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .build()
                .create(ServiceHelper.class);
    }
}
