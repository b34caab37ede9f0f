/*
 * Builds the app's networking objects: JSON serializers (Gson and Moshi), OkHttp clients with
 * their interceptor chains and mutual-TLS setup, and Retrofit services on top of them.
 * Interceptors, converter factories and socket factories made here are passed as parameters into
 * the client and Retrofit builders, so the client methods depend on outputs of the other methods.
 * Every Retrofit instance reaches its OkHttpClient through a dagger Lazy, so the client is built
 * on the first request, not when the service is created. Two client variants exist: a basic one,
 * and a full one with an authenticator, mTLS and ping.
 */
package app.di

import android.content.Context
import app.config.AppConfig
import app.featureconfig.FeatureConfigurations
import app.handover.PositiveHandoverInterceptor
import app.network.ApiLogInterceptor
import app.network.ChallengeInterceptor
import app.network.HeaderInterceptor
import app.network.SslSocketFactoryProvider
import app.rider.api.DeliveryFlowApi
import app.rider.api.RiderApi
import app.telemetry.http.CallListener
import app.telemetry.http.HttpTracingInterceptor
import app.tracing.LifecycleSpanObserver
import auth.AuthInterceptor
import auth2.AuthHeaderInterceptor
import auth2.AuthRepository
import auth2.TokenAuthenticator
import booking.WorkdaysRepository
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest
import com.jalravo.driverapp.api.model.request.OrderFeedbackRequest
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker
import com.jalravo.driverapp.feature.rideractionstatus.AcceptanceBoostSerializer
import com.jalravo.driverapp.feature.rideractionstatus.ActionAssignmentSerializer
import com.jalravo.driverapp.feature.rideractionstatus.AgeVerificationOutcomeSerializer
import com.jalravo.driverapp.feature.rideractionstatus.CollectionStatusSerializer
import com.jalravo.driverapp.feature.rideractionstatus.DeliveryActionSerializer
import com.jalravo.driverapp.feature.rideractionstatus.DeliverySerializer
import com.jalravo.driverapp.feature.rideractionstatus.JourneyTypeSerializer
import com.jalravo.driverapp.feature.rideractionstatus.LocalDateSerializer
import com.jalravo.driverapp.feature.rideractionstatus.LocalDateTimeSerializer
import com.jalravo.driverapp.feature.rideractionstatus.PickupAdditionalInfoSerializer
import com.jalravo.driverapp.feature.rideractionstatus.PickupFeeSerializer
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionState
import com.jalravo.driverapp.feature.rideractionstatus.SignFormatterPositionSerializer
import com.jalravo.driverapp.feature.rideractionstatus.StringSpecificationSerializer
import com.jalravo.driverapp.model.AcceptanceBoost
import com.jalravo.driverapp.model.AdditionalInfo
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryAction
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.PickupFee
import com.jalravo.driverapp.model.SignFormatterPosition
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter
import com.jalravo.driverapp.evtania.feature.atrestaurant.CyriRenStatus
import com.jalravo.driverapp.v2.api.model.ApiChecklistModel
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import com.jalravo.driverapp.v2.api.model.ApiBelmeMexFeed
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.squareup.moshi.Moshi
import dagger.Lazy
import guard.AssetStore
import guard.NativeCipher
import io.opentracing.Span
import identity.IdentityTokenApi
import java.lang.reflect.Type
import java.security.KeyStore
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import market.MarketDrnInterceptor
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor as OkHttpLoggingInterceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import rxutils.SchedulerProvider
import telemetry.api.TelemetryApi
import app.planner.BookingInteractor
import zendesk.support.HelpCenterProvider
import zendesk.support.Support

/**
 * Holds no state. Each method builds a new object from its parameters, so sharing and scoping
 * depend on whoever calls these methods.
 */
class NetworkModule {

    /**
     * Builds the tracing interceptor with a list of hosts for it to handle. Market-DRN-rewritten
     * hosts are added only when an access token exists at creation time. Without a token, the list
     * holds just the raw telemetry, API and identity hosts. The token is read once, so a later
     * login does not change this list.
     */
    fun createTracingInterceptor(
        apiV3Endpoint: HttpUrl,
        identityV3EndPoint: HttpUrl,
        datadogAttributeManager: LifecycleSpanObserver,
        featureConfigurations: FeatureConfigurations,
        authRepository: AuthRepository,
        marketDrnInterceptor: MarketDrnInterceptor,
    ): HttpTracingInterceptor {
        // A missing telemetry configuration or a URL that fails to parse gives null here, and the
        // telemetry host is then left out of the list.
        val otelUrl = featureConfigurations.telemetryConfiguration?.url?.toHttpUrlOrNull()
        val accessToken = authRepository.getAccessToken()
        val updatedApiEndPoint = accessToken?.let { marketDrnInterceptor.applyMarketDrn(apiV3Endpoint, it) }
        // The rewritten telemetry URL needs both a token and a parsed URL. If either is missing,
        // only the raw telemetry host is listed.
        val updatedOtelUrl = if (accessToken != null && otelUrl != null) {
            marketDrnInterceptor.applyMarketDrn(otelUrl, accessToken)
        } else null
        // listOfNotNull drops every null entry. Duplicates stay in the list, for example when
        // applying the market DRN leaves a host unchanged.
        return HttpTracingInterceptor(
            listOfNotNull(
                otelUrl?.host,
                updatedOtelUrl?.host,
                updatedApiEndPoint?.host,
                apiV3Endpoint.host,
                identityV3EndPoint.host,
            ),
            object : CallListener {
                // Only the span is forwarded. Request, response and error are ignored here.
                override fun onRequestFinished(request: Request, span: Span, response: Response?, error: Throwable?) {
                    // Each finished call's span goes to the lifecycle observer, whether the call
                    // succeeded or failed.
                    datadogAttributeManager.onSpan(span)
                }
            },
        )
    }

    /**
     * Builds a new Gson each time with the app's custom serializers. Hierarchy adapters also match
     * subclasses of the registered type, such as the variants of a sealed model, while the two
     * date adapters match only their exact class.
     */
    fun createGson(
        appContext: Context,
        strings: Strings,
    ): Gson {
        val builder = GsonBuilder()
        builder.registerTypeHierarchyAdapter(RiderActionState::class.java, ActionAssignmentSerializer())
        builder.registerTypeHierarchyAdapter(Delivery::class.java, DeliverySerializer(strings))
        builder.registerTypeHierarchyAdapter(StringSpecification::class.java, StringSpecificationSerializer(appContext))
        builder.registerTypeHierarchyAdapter(DeliveryAction::class.java, DeliveryActionSerializer())
        builder.registerTypeHierarchyAdapter(SignFormatterPosition::class.java, SignFormatterPositionSerializer())
        builder.registerTypeHierarchyAdapter(AgeVerificationOutcome::class.java, AgeVerificationOutcomeSerializer())
        builder.registerTypeHierarchyAdapter(DeliveryAction.CollectCash.CollectionStatus::class.java, CollectionStatusSerializer())
        builder.registerTypeHierarchyAdapter(PickupFee::class.java, PickupFeeSerializer())
        builder.registerTypeHierarchyAdapter(JourneyType::class.java, JourneyTypeSerializer())
        builder.registerTypeHierarchyAdapter(AcceptanceBoost::class.java, AcceptanceBoostSerializer())
        builder.registerTypeHierarchyAdapter(AdditionalInfo::class.java, PickupAdditionalInfoSerializer())
        builder.registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer())
        return builder.create()
    }

    /**
     * Wraps the given Gson. createApiV3Service and createApiService both take a factory like this,
     * so their JSON handling follows whatever Gson is passed in.
     */
    fun createGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Both rider API interfaces come from the same Retrofit passed in. They therefore share its
     * base URL, converters and client.
     */
    fun createRiderApiService(
        riderApiRetrofit: Retrofit,
    ): RiderApi {
        return riderApiRetrofit.create(RiderApi::class.java)
    }

    fun createRiderDeliveryApi(
        riderApiRetrofit: Retrofit,
    ): DeliveryFlowApi {
        return riderApiRetrofit.create(DeliveryFlowApi::class.java)
    }

    /**
     * Plain construction; the repository and schedulers are passed straight through.
     */
    fun createBookingInteractor(
        bookingRepository: WorkdaysRepository,
        schedulerProvider: SchedulerProvider,
    ): BookingInteractor {
        return BookingInteractor(
            bookingRepository,
            schedulerProvider,
        )
    }

    /**
     * Unlike createApiService, this telemetry service has no empty-body converter. An empty
     * response body therefore goes straight to Gson.
     */
    fun createApiV3Service(
        apiV3Endpoint: HttpUrl,
        httpClient: Lazy<OkHttpClient>,
        gsonConverterFactory: GsonConverterFactory,
    ): TelemetryApi {
        // The callFactory lambda calls httpClient.get() per request. The Lazy creates the
        // OkHttpClient on first use and returns that same instance after that.
        return Retrofit
            .Builder()
            .callFactory { request -> httpClient.get().newCall(request) }
            .baseUrl(apiV3Endpoint)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(TelemetryApi::class.java)
    }

    /**
     * The empty-body converter is added before Moshi. Retrofit asks converter factories in the
     * order they were added, so every response body passes through it first, and it hands
     * non-empty bodies on to Moshi.
     */
    fun createIdentityApiService(
        identityEndpoint: HttpUrl,
        httpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory,
    ): IdentityTokenApi =
        Retrofit
            .Builder()
            .callFactory { request -> httpClient.get().newCall(request) }
            .baseUrl(identityEndpoint)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(moshiFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(IdentityTokenApi::class.java)

    /**
     * Reads both PEM assets as text and turns them into byte streams each time it is called.
     * isSecurityCheckRequired is checked only here, so a later change in that flag does not affect
     * a factory that already exists.
     */
    fun createMtlsSocketFactory(
        context: Context,
        deviceSecurityHelper: SecurityCheckTracker,
    ): SSLSocketFactory =
        // Flagged devices get the fake client certificate instead of the real one.
        if (deviceSecurityHelper.isSecurityCheckRequired) {
            SslSocketFactoryProvider.createSslSocketFactory(
                privateKeyInputStream = AssetStore.getInstance(context).readAsset("fake-mtls-certificate-key.pem").toByteArray().inputStream(),
                certificateInputStream = AssetStore.getInstance(context).readAsset("fake-mtls-cert.pem").toByteArray().inputStream(),
            )
        } else {
            SslSocketFactoryProvider.createSslSocketFactory(
                privateKeyInputStream = AssetStore.getInstance(context).readAsset("mtls-certificate-key.pem").toByteArray().inputStream(),
                certificateInputStream = AssetStore.getInstance(context).readAsset("mtls-cert.pem").toByteArray().inputStream(),
            )
        }

    /**
     * Wraps the Moshi from createMoshi for use by createIdentityApiService and
     * createApiV3Retrofit.
     */
    fun createMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * Same setup as createIdentityApiService but returns the Retrofit itself, so callers can
     * create any interface against the v3 endpoint with Moshi and empty-body handling.
     */
    fun createApiV3Retrofit(
        apiV3Endpoint: HttpUrl,
        httpClient: Lazy<OkHttpClient>,
        moshiFactory: MoshiConverterFactory,
    ): Retrofit =
        Retrofit
            .Builder()
            .callFactory { request -> httpClient.get().newCall(request) }
            .baseUrl(apiV3Endpoint)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(moshiFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

    /**
     * Uses the same v3 base URL as createApiV3Retrofit but parses with Gson instead of Moshi,
     * after the same empty-body handling.
     */
    fun createApiService(
        apiV3Endpoint: HttpUrl,
        httpClient: Lazy<OkHttpClient>,
        gsonConverterFactory: GsonConverterFactory,
    ): ApiInterface {
        return Retrofit
            .Builder()
            .callFactory { request -> httpClient.get().newCall(request) }
            .baseUrl(apiV3Endpoint)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }

    /**
     * Moshi consults factories in the order they are added, ahead of its built-in adapters. So
     * jsonObjectAdapter is tried first, and OrderFeedbackRequest's factory is tried last among
     * those added here.
     */
    fun createMoshi(jsonObjectAdapter: JSONObjectAdapter): Moshi {
        // The with block makes ApiBelmeMexFeed an implicit receiver, and that is the scope in
        // which the addAdapters call below is resolved.
        return with(ApiBelmeMexFeed) {
                OpenApiMoshiBuilder.builder
                    .add(jsonObjectAdapter)
                    .add(ApiHomeFeedItem.moshiFactory())
                    .add(CyriRenStatus.jsonAdapterFactory())
                    .add(ApiEvtaNiaActionRequest.moshiFactory())
                    .add(ApiChecklistModel.moshiFactory())
                    .addAdapters()
            }.add(
                OrderFeedbackRequest.moshiFactory(),
            ).build()
    }

    fun createHelpCenterProvider(): HelpCenterProvider {
        // The cast is to a non-null type, so a null provider makes this throw instead of returning
        // null.
        return Support.INSTANCE.provider()?.helpCenterProvider() as HelpCenterProvider
    }

    /**
     * Captured traffic is kept for one day, and a notification is shown while capturing.
     */
    fun createChuckerCollector(appContext: Context): ChuckerCollector {
        return ChuckerCollector(
            context = appContext,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_DAY,
        )
    }

    fun createChuckerInterceptor(
        appContext: Context,
        chuckerCollector: ChuckerCollector,
    ): ChuckerInterceptor {
        // Captured bodies are cut off at 250000 bytes, and the two named headers are redacted in
        // stored records. Because alwaysReadResponseBody is false, bodies the app never reads are
        // not read just for capture.
        return ChuckerInterceptor.Builder(appContext)
            .collector(chuckerCollector)
            .maxContentLength(250000L)
            .redactHeaders(mutableSetOf("Authorization", "RIDER_SEGMENT_PROPERTIES"))
            .alwaysReadResponseBody(false)
            .build()
    }

    /**
     * Basic client: no authenticator, no custom TLS socket factory and no ping interval. It
     * attaches identity headers through AuthHeaderInterceptor. Application interceptors see the
     * request in the order they were added, so tracing runs last and sees the request after the
     * headers, identity, challenge and logging steps.
     */
    fun createBasicOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        identityInterceptor: AuthHeaderInterceptor,
        loggingInterceptor: ApiLogInterceptor,
        tracingInterceptor: HttpTracingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        challengeInterceptor: ChallengeInterceptor,
        appEnvValues: AppConfig,
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .readTimeout(appEnvValues.defaultTimeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(appEnvValues.defaultTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(appEnvValues.defaultTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(identityInterceptor)
            .addInterceptor(challengeInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(tracingInterceptor)
            .build()
    }

    /**
     * Full client: the authenticator is called by OkHttp when a server answers 401. The ping
     * interval applies to HTTP/2 and WebSocket connections.
     */
    fun createOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        authInterceptor: AuthInterceptor,
        loggingInterceptor: ApiLogInterceptor,
        identityAuthenticator: TokenAuthenticator,
        marketDrnInterceptor: MarketDrnInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        tracingInterceptor: HttpTracingInterceptor,
        tlsSocketFactory: SSLSocketFactory,
        trustManager: X509TrustManager,
        okHttpLoggingInterceptor: OkHttpLoggingInterceptor,
        challengeInterceptor: ChallengeInterceptor,
        validateCodeInterceptor: PositiveHandoverInterceptor,
        appEnvValues: AppConfig,
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .authenticator(identityAuthenticator)
            .readTimeout(appEnvValues.defaultTimeoutSeconds, TimeUnit.SECONDS)
            .connectTimeout(appEnvValues.defaultTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(appEnvValues.defaultTimeoutSeconds, TimeUnit.SECONDS)
            .pingInterval(appEnvValues.pingIntervalSeconds, TimeUnit.SECONDS)
            .addInterceptor(marketDrnInterceptor)
            .addInterceptor(tracingInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(challengeInterceptor)
            .addInterceptor(validateCodeInterceptor)
            .sslSocketFactory(tlsSocketFactory, trustManager)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
    }

    /**
     * A new NativeCipher is made for each interceptor built. The encoder and decoder are passed
     * through unchanged.
     */
    fun createChallengeInterceptor(
        encoder: Base64.Encoder,
        decoder: Base64.Decoder,
    ): ChallengeInterceptor {
        return ChallengeInterceptor(
            NativeCipher(),
            encoder,
            decoder,
        )
    }

    fun systemTrustManager(): X509TrustManager {
        // Passing a null KeyStore makes the factory use the platform's default trusted
        // certificates.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // first throws NoSuchElementException if no X509TrustManager is returned. Otherwise the
        // first one found is used.
        return trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    // Returns null for empty response bodies instead of handing them to the next converter.
    private inner class NullOnEmptyConverterFactory : Converter.Factory() {
        /**
         * This always returns a converter, so any converter factory added after this one is
         * reached only through the delegate below.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> {
            // nextResponseBodyConverter skips this factory and returns the next matching
            // converter, such as Gson or Moshi.
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            // Only a declared length of exactly 0 yields null. An unknown length of -1, as with
            // chunked bodies, still goes to the delegate, as does any positive length.
            return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
        }
    }
}
