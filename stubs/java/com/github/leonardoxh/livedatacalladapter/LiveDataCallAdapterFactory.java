// Stand-in for retrofit2-livedata-adapter's call adapter (not served by any registry reached here):
// lets a Retrofit service return LiveData<Resource<T>>; the call runs when the LiveData gets its
// first active observer, and its body or error is posted as a Resource.
package com.github.leonardoxh.livedatacalladapter;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts Retrofit methods returning LiveData, taking the body type from the inner type argument;
 * the call is enqueued on the first activation only, and a successful non-null body posts as
 * success, any other answer or failure as an error Resource.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        return new CallAdapter<Object, LiveData<Resource<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Resource<Object>> adapt(Call<Object> call) {
                return new LiveData<Resource<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean();

                    @Override
                    protected void onActive() {
                        if (!started.compareAndSet(false, true)) {
                            return;
                        }
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                postValue(response.isSuccessful() && response.body() != null
                                        ? Resource.success(response.body())
                                        : Resource.error(new IOException("HTTP " + response.code() + " " + response.message())));
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable error) {
                                postValue(Resource.error(error));
                            }
                        });
                    }
                };
            }
        };
    }
}
