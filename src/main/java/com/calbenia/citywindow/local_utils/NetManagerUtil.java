/*
 * Builds Retrofit `NetService` proxies for the app's back-end hosts and runs their Rx calls,
 * delivering results to a `ResultCallBack` on the main thread. Nearly every getter follows one
 * pattern: it makes a fresh `OkHttpClient` through `getClient`, which logs traffic and stamps
 * device and user headers on each request, then a new `Retrofit` with a `NetConfig` base URL, a
 * Gson converter and the RxJava2 call adapter. Nothing is cached between calls, so each getter
 * reads the stored user anew. `getFormerService` is the exception, with its own client that adds
 * no headers. Callers usually pair a getter's `Observable` with `executeNetWork`.
 */
package com.calbenia.citywindow.local_utils;

import com.google.gson.GsonBuilder;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.base.BaseObserver;
import com.calbenia.citywindow.base.NetService;
import com.calbenia.citywindow.base.ResultCallBack;
import com.calbenia.citywindow.config.NetConfig;

import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManagerUtil {
  /**
   * `volatile` is what makes the double-checked locking in `getNetManager` sound: without it
   * another thread could see a non-null reference before construction has finished.
   */
  private static volatile NetManagerUtil sNetManager;

  private NetManagerUtil() {
  }

  /**
   * Lazily creates the single instance; the inner null check stops two threads that both passed
   * the outer check from creating two instances.
   */
  public static NetManagerUtil getNetManager() {
    if (sNetManager == null) {
      synchronized (NetManagerUtil.class) {
        if (sNetManager == null) {
          sNetManager = new NetManagerUtil();
        }
      }
    }
    return sNetManager;
  }

  public OkHttpClient getClient(String httpName) {
    // The user is read once, when the client is built, and the interceptor below reads the token
    // and id from this object on every request. A login made later therefore needs a newly
    // obtained service to send the new token.
    UserInfoBean currenUser =
        UserDBManager.getInstance(BaseApplication.getAppContext()).getUser();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        LogUtil.i("RetrofitLog", "retrofitBack = " + message);
      }
    });

    // `BODY` level writes request and response lines, headers and bodies to `LogUtil.i` under the
    // tag "RetrofitLog".
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

    // Application interceptors run in the order added, so the logging interceptor runs first and
    // passes the request on to the header interceptor. The logged request therefore does not show
    // the headers added below, while the logged response is the one returned for the request with
    // headers.
    return new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {
            // Most header values fall back to "" when the `SysUtils` value is null, because
            // OkHttp's `addHeader` throws on a null value. The `app_version` value is passed as
            // is.
            Request request = chain.request()
                .newBuilder()
                .addHeader("system_version", SysUtils.getOSVersion() == null ? "" : SysUtils.getOSVersion())
                .addHeader("model", SysUtils.getModel() == null ? "" : SysUtils.getModel())
                .addHeader("mac", SysUtils.getImei(BaseApplication.getAppContext()) == null ? "" : SysUtils.getImei(BaseApplication.getAppContext()))
                .addHeader("app_version", SysUtils.getVersionName(BaseApplication.getAppContext()))
                .addHeader("ip", SysUtils.getIPAddress(BaseApplication.getAppContext()) == null ? "" : SysUtils.getIPAddress(BaseApplication.getAppContext()))
                .addHeader("system", SysUtils.getOSName() == null ? "" : SysUtils.getOSName())
                    .addHeader("token", currenUser.getAccessToken() == null ? "" : currenUser.getAccessToken())
                .addHeader("id", currenUser.getUserId()+""+currenUser.getUserId()!=null? currenUser.getUserId()+"":"")
                .build();
            return chain.proceed(request);
          }
        })
        .retryOnConnectionFailure(true)
        .build();
  }

  /**
   * Template for the getters below: it swaps only the base URL and, in two cases, the Gson
   * instance. `GsonConverterFactory` turns JSON bodies into the declared types.
   * `RxJava2CallAdapterFactory` lets `NetService` methods return `Observable`s that
   * `executeNetWork` accepts.
   */
  public NetService getNetService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.BASEURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  public NetService getCardService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.CARDURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  public NetService getMedicalData(String httpName) {
    GsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create());
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SERVER)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  /**
   * Same host and configuration as `getAllNewsTabList`, `getNewsTabList` and `getNewsList`, so
   * these four return equivalent services.
   */
  public NetService getNewsData(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SERVER)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  public NetService getAllNewsTabList(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SERVER)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  /**
   * Configured the same way as `getMedicalData`: host `SERVER`, with Gson set to pretty printing
   * and no HTML escaping.
   */
  public NetService getNewsUpdateTabData(String httpName) {
    GsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create());

    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SERVER)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  public NetService getNewsTabList(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SERVER)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  public NetService getNewsList(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SERVER)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  /**
   * Same pattern as `getNetService`, aimed at `NetConfig.SHUAIURL`.
   */
  public NetService getShuaiCardService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.SHUAIURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  public NetService getXDMService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.RZURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  public NetService getFXSService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.FXSURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  /**
   * Shares the `PLURL` host and configuration with `getGoodsComService`.
   */
  public NetService getPLService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.PLURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  public NetService getWSService(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.WANGSAIURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  public NetService getFuliUrl(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.FULIURL)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  public NetService getNews_Host(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.NEWS_HOST_PRO)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

  public NetService getMINE_MESSAGEHost(String httpName) {
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.MINE_MESSAGEURl)
            .client(getClient(httpName))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }


  /**
   * This client has a 30-second connect timeout and does not retry on connection failure. It has
   * the logging interceptor but not the header interceptor, so requests to `FORMERURL` carry no
   * device, token or id headers.
   */
  public NetService getFormerService(String httpName) {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        LogUtil.i("RetrofitLog", "retrofitBack = " + message);
      }
    });
    OkHttpClient okHttpClient=new OkHttpClient.Builder()
        .retryOnConnectionFailure(false)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build();
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(NetConfig.FORMERURL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    return retrofit.create(NetService.class);
  }

    /**
     * Same pattern as `getNetService`, aimed at `TESTGARDENURL`.
     */
    public NetService getTESTGARDENURLService(String httpName) {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(NetConfig.TESTGARDENURL)
                        .client(getClient(httpName))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
        return retrofit.create(NetService.class);
    }

    public NetService getGoodsComService(String httpName) {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(NetConfig.PLURL)
                        .client(getClient(httpName))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
        return retrofit.create(NetService.class);
    }

    /**
     * Uses `WSURL`, a different constant from the `WANGSAIURL` used by `getWSService`.
     */
    public NetService getMallMineInfo(String httpName) {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(NetConfig.WSURL)
                        .client(getClient(httpName))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
        return retrofit.create(NetService.class);
    }

    public NetService getMallBanner(String httpName) {
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(NetConfig.MALLBANNERURL)
                        .client(getClient(httpName))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
        return retrofit.create(NetService.class);
    }


    /**
     * Same pattern as `getNetService`, aimed at `LYJURL`.
     */
    public NetService getLYJService(String httpName) {
      Retrofit retrofit =
              new Retrofit.Builder()
                      .baseUrl(NetConfig.LYJURL)
                      .client(getClient(httpName))
                      .addConverterFactory(GsonConverterFactory.create())
                      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                      .build();
      return retrofit.create(NetService.class);
    }


  /**
   * Passing null key and trust managers to `init` makes the TLS context use the platform defaults.
   * Any exception is swallowed, and the method then returns null.
   */
  private static SSLSocketFactory createSSLSocketFactory() {
    SSLSocketFactory sSLSocketFactory = null;
    try {
      SSLContext sc = SSLContext.getInstance("TLS");
      sc.init(null, null, new SecureRandom());
      sSLSocketFactory = sc.getSocketFactory();
    } catch (Exception e) {
    }
    return sSLSocketFactory;
  }


  /**
   * The request is subscribed on the IO scheduler and its results are observed on the Android main
   * thread, so callbacks can touch UI. `whichApi` and `loadMode` are passed back unchanged so one
   * callback object can tell several concurrent requests apart.
   */
  public <T> void executeNetWork(Observable<T> observable, final ResultCallBack callBack, final int whichApi, final int loadMode) {
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<T>() {
          @Override
          public void onNetWorkNext(T response) {
            callBack.onResponse(whichApi, response, loadMode);
          }

          @Override
          public void onNetWorkError(String errorMessage) {
            // The log keeps the detailed error and the api id. The callback only receives a fixed
            // user-facing message, never `errorMessage`.
            LogUtil.e("!CALLBACK ERROR!", "onNetWorkError: " + errorMessage + ",API:" + whichApi);
            callBack.onError("请求失败,请稍后重试");
          }
        });
  }

}
