package app;

import android.content.Context;

/**
 * The app's object graph: it creates the stores, database, clients, repositories and services,
 * each with what it needs. Nothing else creates them.
 */
public final class AppComponent {
    public final Context context;
    public final app.numberformat.LocaleNumberFormatter numberFormatter;
    public final app.numberformat.DecimalConverter decimalConverter;
    public final app.numberformat.AmountEntry amountEntry;
    public final app.phone.PhoneNumberParser phoneNumberParser;
    public final app.report.ReportSender reportSender;
    public final validation.EmailValidator emailValidator;
    public final display.DurationFormatter durationFormatter;
    public final device.DeviceInfoProvider deviceInfoProvider;
    public final platform.ContextHolder contextHolder;
    public final app.storage.SecureStoreProvider secureStoreProvider;
    public final app.storage2.FileStorage fileStorage;
    public final app.storage.NotificationPreferencesProvider notificationPreferences;
    public final filesystem.ForwardingFileSystem fileSystem;
    public final app.database.impl.DatabaseImpl database;
    public final storage.DatabaseProvider databaseProvider;
    public final queries.SqlPreferences sqlPreferences;
    public final app.gettingstarted.GettingStartedTaskRepository gettingStartedTaskRepository;
    /** The wallet library's wallets, opened once for each descriptor pair. */
    public final app.resolve.WalletManager walletManager;
    public final wallet.WalletStore walletStore;
    /** Lists a wallet's transactions with their amounts, confirmations and addresses. */
    public final app.resolve.WalletAddressResolver walletAddressResolver;
    public final wallet.keyset.AppKeyGenerator appKeyGenerator;
    public final app.recovery.AppPrivateKeyDao appPrivateKeyDao;
    /** The credentials store: each wallet's private key and mnemonic. */
    public final app.recovery.CredentialStore credentialStore;
    public final recovery.RecoveryCoordinator recoveryCoordinator;
    public final wallet.WalletService walletService;
    public final app.device.RoomDataSource telemetryQueue;
    public final app.logs.LogStore logStore;
    /** Sends the telemetry queue's events to the backend; the processor runs the queue through it now and then. */
    public final store.TelemetryPageStore telemetrySender;
    public final app.paging.RetryingExecutor telemetryProcessor;
    /** The backend stand-in, started when the setting f8e.url names no server; else null. */
    public final backend.F8eServer f8eServer;
    public final gp.c_2 f8eClient;
    public final build.wallet.f8e.client.F8eAuthTokens authTokens;
    public final auth.BearerAuthProvider bearerAuth;
    public final build.wallet.f8e.notifications.NotificationsService notificationsService;
    public final build.wallet.f8e.notifications.WatchAddressService watchAddressService;
    public final app.device.SessionIdProviderImpl sessionIdProvider;
    public final app.device.DeviceIdProvider deviceIdProvider;
    public final androidx.lifecycle.ProcessLifecycleOwner processLifecycle;
    public final app.template.TemplateContext templateContext;
    public final bitcoin.address.AddressParser addressParser;
    public final psbt.broadcast.PsbtBroadcaster psbtBroadcaster;
    /** The Electrum server stand-in, started when the setting electrum.url names no server; else null. */
    public final electrum.ElectrumServer electrumServer;
    public final app.currency.flow.CurrencyFlowConfig electrumServerSetting;
    public final app.resolve.BlockchainConnector blockchainConnector;
    public final app.resolve.CheckResolver electrumServerChecker;
    public final app.connectivity.ConnectivityCheckerImpl connectivityChecker;
    public final app.connectivity.F8eReachabilityChecker f8eReachabilityChecker;
    /** Probes the host that the setting probe.url names (else the drive stand-in) for the internet's reachability. */
    public final app.connectivity.InternetReachabilityChecker internetReachabilityChecker;
    public final app.installation.AppInstallationRepository appInstallationRepository;
    public final app.platform.PlatformContext platformContext;
    public final app.drive.DriveStorage driveStorage;
    public final app.drive.CloudStoreAccountLoader cloudStoreAccountLoader;
    /** The hardware wallet reached over NFC: here its stand-in, with keys of its own. */
    public final build.wallet.core.NfcDeviceStandIn nfcDevice;
    public final app.nfc.NfcSessionProvider nfcSessions;
    public final commands.NfcCommandsImpl nfcCommands;
    /** Runs NFC transactions with the hardware through the session runner (app.nfc.RequestRunner). */
    public final app.nfc.NfcTransactor nfcTransactor;
    /** Resolves the app's 2-of-3 spending wallet from the app's key, the hardware's over NFC and the server's. */
    public final app.nfc.WalletDescriptorResolver walletDescriptorResolver;
    /** The phone's back camera: here its stand-in, which sees the pictures held up to it. */
    public final app.camera.CameraStandIn camera;
    /** The camera library's provider, which binds the camera's use cases to a lifecycle. */
    public final k0.e_2 cameraProvider;
    /** Seals and opens data under a symmetric key with the core library's XChaCha20-Poly1305. */
    public final app.wallet.keyset.SymmetricKeyEncryptor symmetricKeyEncryptor;
    /** Encodes a keyset's full-account backup, its key sealed by the hardware, and decodes it again. */
    public final app.wallet.keyset.KeysetBackups keysetBackups;
    /** Makes the handler that parses a lightning payment request through the core library. */
    public final java.util.function.Function<String, lightning.InvoiceHandler> invoiceHandlers = lightning.InvoiceHandler::new;
    public final localbackup.LocalBackupStore localBackupStore;
    public final app.sync.SyncRepository syncRepository;
    /** The emergency access kit: the shipped PDF template filled with the account's data; sync repairs a missing one. */
    public final eak.EmergencyAccessKit emergencyAccessKit;
    public final app.drive.DriveRepository driveRepository;
    public final app.signin.signout.SignOutManager signOutManager;
    /** The app's account, once it has one. */
    public final kotlinx.coroutines.flow.MutableStateFlow<account.Account> accountStore;
    /** Activates the app's auth keys at the backend, rotates them and refreshes their tokens. */
    public final app.auth2.ActivationContext authKeys;
    /** The scope that lives as long as the app. */
    public final app.coroutine.ApplicationScope appScope;
    public final database.FiatCurrencyDao fiatCurrencyDao;
    public final phone.PhoneNumberRepository phoneNumberRepository;
    /** The networking debug config: its updater, and the config it last loaded. */
    public final app.network2.DebugConfigUpdater debugConfigUpdater;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> networkingDebugConfig;
    /** Decodes image sources into bitmaps, EXIF orientation and sampling applied; the image loader's decoder. */
    public final app.dispatch.DefaultDecoderFactory imageDecoderFactory;
    /** Decodes SVG sources (sniffed or typed image/svg+xml) into bitmaps; the image loader's SVG decoder. */
    public final app.dispatch.SvgDecoderFactory svgDecoderFactory;
    /** Sends each log entry to the monitoring SDK. */
    public final logging.LogTagsProvider monitoringLogWriter;
    /** The screens a user moves through, built from the services above; MainActivity shows the current one. */
    public final app.screens.AppStateMachine screens;
    /** Where background work runs: a serial queue over a pool of two threads, and the main thread. */
    public final app.dispatch3.MainThreadExecutor taskExecutor;
    /** Loads the images that screens show, keyed by their cache keys, on the task executor. */
    public final image.load.ImageLoader imageLoader;
    /** The device's battery and power-save state, from the system's broadcasts. */
    public final providers.PowerStateReceiver powerState;
    /** The purchase partner's site, whose purchase page the purchase opens: the setting partner.url, else the loopback stand-in. */
    public final String partnerUrl;

    public AppComponent(Context context) {
        this.context = context;
        numberFormatter = new app.numberformat.LocaleNumberFormatter(new locale.AppLocaleSource());
        decimalConverter = new app.numberformat.DecimalConverter(numberFormatter, numberFormatter);
        amountEntry = new app.numberformat.AmountEntry(new app.numberformat.FormatConfig(
                new app.numberformat.NumberRules(decimalConverter, numberFormatter, numberFormatter), new app.numberformat.NumberLimit()));
        phoneNumberParser = new app.phone.PhoneNumberParser(new app.region.RegionProvider(), new app.phone.PhoneCountryCatalog());
        reportSender = new app.report.ReportSender(new logging.LogHandler());
        emailValidator = app.support.SupportUtils.emailValidator;
        durationFormatter = app.support.SupportUtils.durationFormatter;
        deviceInfoProvider = app.support.SupportUtils.deviceInfoProvider;
        contextHolder = new platform.ContextHolder(context);
        secureStoreProvider = new app.storage.SecureStoreProvider(contextHolder);
        fileStorage = new app.storage2.FileStorage(new app.storage2.FileDirectoryProvider(contextHolder));
        notificationPreferences = new app.storage.NotificationPreferencesProvider(contextHolder, fileStorage);
        fileSystem = new filesystem.ForwardingFileSystem(rv.o_2.a);
        database = app.database.impl.DatabaseImpl.open(context);
        databaseProvider = new storage.DatabaseProvider(database);
        sqlPreferences = new queries.SqlPreferences(database::getDriver);
        gettingStartedTaskRepository = new app.gettingstarted.SqlGettingStartedTaskRepository(databaseProvider);
        telemetryQueue = new app.device.RoomDataSource(() -> database, 0);
        logStore = new app.logging.InMemoryLogStore();
        String f8eUrl = System.getProperty("f8e.url");
        f8eServer = f8eUrl == null ? backend.F8eServer.shared() : null;
        f8eClient = new gp.c_2(f8eUrl != null ? f8eUrl : f8eServer.url());
        telemetrySender = new store.TelemetryPageStore(telemetryQueue, f8eUrl != null ? f8eUrl : f8eServer.url());
        telemetryProcessor = new app.paging.RetryingExecutor(telemetryQueue, telemetrySender, 60_000, 50);
        telemetryProcessor.getRetry().start(app.scope.ScopeProvider.DEFAULT);
        authTokens = new build.wallet.f8e.client.F8eAuthTokens(f8eClient);
        bearerAuth = new auth.BearerAuthProvider(f8eClient, authTokens.getLoad(), authTokens.getRefresh());
        f8eClient.install(auth.AuthSendHandler.plugin(bearerAuth), config -> kotlin.Unit.INSTANCE);
        authTokens.cache = bearerAuth.tokens;
        app.support.SupportUtils.pluginInstaller.install(f8eClient, new app.connectivity.NetworkReachabilityRecorder(
                new app.api.ConnectivityApiImpl(() -> database), new build.wallet.availability.NetworkConnection("f8e")));
        notificationsService = new build.wallet.f8e.notifications.NotificationsService(f8eClient);
        watchAddressService = new build.wallet.f8e.notifications.WatchAddressService(f8eClient);
        theme.ClockAndIdGenerator clock = new theme.ClockAndIdGenerator();
        sessionIdProvider = new app.device.SessionIdProviderImpl(clock, clock);
        processLifecycle = new androidx.lifecycle.ProcessLifecycleOwner((android.app.Application) context.getApplicationContext());
        processLifecycle.addObserver(new app.http.pipeline.SessionLifecycleObserver(sessionIdProvider));
        deviceIdProvider = new app.device.DeviceIdProvider(secureStoreProvider, new app.device.DeviceIdGenerator(clock));
        templateContext = new app.template.TemplateContext(context);
        addressParser = new bitcoin.address.AddressParser(new app.bdk.BdkAddressFactory());
        String electrumUrl = System.getProperty("electrum.url");
        electrumServer = electrumUrl == null ? electrum.ElectrumServer.shared() : null;
        electrumServerSetting = new app.currency.flow.CurrencyFlowConfig(electrumUrl != null ? electrumUrl : electrumServer.url());
        app.theme.BdkLibrary bdk = new app.theme.BdkLibrary();
        blockchainConnector = new app.resolve.BlockchainConnector(bdk, electrumServerSetting);
        blockchainConnector.setReachability(new app.connectivity.NetworkReachabilityRecorder(
                new app.api.ConnectivityApiImpl(() -> database), new build.wallet.availability.NetworkConnection("electrum")));
        walletManager = new app.resolve.WalletManager(bdk, new app.resolve.FileDirectoryHolder(new app.storage2.FileDirectoryProvider(contextHolder)));
        walletStore = new wallet.WalletStore(new app.resolve.WalletFactory(walletManager), blockchainConnector);
        walletAddressResolver = new app.resolve.WalletAddressResolver(new app.bdk.BdkAddressFactory(), new app.support2.TimeSource(kotlinx.datetime.Clock.System.INSTANCE));
        appPrivateKeyDao = new app.recovery.AppPrivateKeyDao(database.getDriver());
        appKeyGenerator = new wallet.keyset.AppKeyGenerator(appPrivateKeyDao, new app.coroutine.SpendingKeyRepository(new app.coroutine.SuspendWorker()));
        credentialStore = new app.recovery.CredentialStore(secureStoreProvider);
        recoveryCoordinator = new recovery.RecoveryCoordinator(new build.wallet.f8e.recovery.RecoveryServiceImpl(appPrivateKeyDao, credentialStore),
                new recovery.RecoveryDaoImpl());
        wallet.keyset.WalletFactory walletFactory = new wallet.keyset.WalletFactory();
        walletService = new wallet.WalletService(new wallet.keyset.WalletKeysetRepository(walletStore, appPrivateKeyDao, walletFactory),
                new wallet.keyset.WatchingWalletKeysetRepository(walletStore, walletFactory));
        electrumServerChecker = new app.resolve.CheckResolver(blockchainConnector);
        connectivityChecker = new app.connectivity.ConnectivityCheckerImpl(new app.api.ConnectivityApiImpl(() -> database));
        f8eReachabilityChecker = new app.connectivity.F8eReachabilityChecker(new app.f8eclient.F8eConnectivityRepositoryImpl(f8eClient));
        String probeUrl = System.getProperty("probe.url");
        gp.c_2 probeClient = new gp.c_2(probeUrl != null ? probeUrl : drive.DriveServer.shared().url());
        app.support.SupportUtils.pluginInstaller.install(probeClient, new app.connectivity.NetworkReachabilityRecorder(
                new app.api.ConnectivityApiImpl(() -> database), new build.wallet.availability.NetworkConnection("internet")));
        internetReachabilityChecker = new app.connectivity.InternetReachabilityChecker(probeClient, new app.connectivity.GoogleConnectivityProbe(probeClient.baseUrl));
        appInstallationRepository = new app.installation.AppInstallationRepository(new app.api.ConnectivityApiImpl(() -> database), app.ui.UuidSupplier.INSTANCE);
        logging.DeviceInfoStore deviceInfo = new logging.DeviceInfoStore(appInstallationRepository);
        monitoringLogWriter = new logging.LogTagsProvider(deviceInfo);
        // Logging is set up at start: the app's log calls go through the logging library's global logger to the log store and the platform log.
        app.processing.LoggingSetupContinuation loggingSetup = new app.processing.LoggingSetupContinuation(logconfig.AppVariant.NEVER,
                new app.processing.LogConfigHolder(appInstallationRepository), new logconfig.LogSettings(logging.LogTag.tag),
                holder -> java.util.List.of(monitoringLogWriter), new app.processing.LogFilter(logStore));
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loggingSetup.invoke(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        psbtBroadcaster = new psbt.broadcast.PsbtBroadcaster(blockchainConnector,
                new app.bdk.BdkPsbtFactory(), kotlinx.datetime.Clock.System.INSTANCE);
        platformContext = new app.platform.PlatformContext(context);
        driveStorage = new app.drive.DriveStorage(new app.drive.DriveClientFactory(new app.config.AppId(context.getPackageName()), platformContext));
        driveRepository = new app.drive.DriveRepository(driveStorage, "Wallet");
        cloudStoreAccountLoader = new app.drive.CloudStoreAccountLoader(new app.drive.GoogleAccountProvider(platformContext));
        signOutManager = new app.signin.signout.SignOutManager(new app.signin.signout.GoogleClientHolder(
                new signin.SignInHolder(platformContext).getClient()));
        java.security.SecureRandom random = new java.security.SecureRandom();
        byte[] nfcAuthKey = new byte[32];
        byte[] nfcSealingKey = new byte[32];
        random.nextBytes(nfcAuthKey);
        random.nextBytes(nfcSealingKey);
        nfcDevice = new build.wallet.core.NfcDeviceStandIn(nfcAuthKey, nfcSealingKey, "stand-in");
        nfcSessions = new app.nfc.NfcSessionProvider(nfcDevice::transceive);
        nfcCommands = new commands.NfcCommandsImpl();
        nfcTransactor = new app.nfc.NfcTransactor(nfcCommands, nfcSessions);
        walletDescriptorResolver = new app.nfc.WalletDescriptorResolver(walletStore, walletFactory, new app.nfc.HardwareWalletClient(nfcCommands));
        camera = new app.camera.CameraStandIn();
        cameraProvider = new k0.e_2(camera);
        symmetricKeyEncryptor = new app.wallet.keyset.SymmetricKeyEncryptor(random);
        keysetBackups = new app.wallet.keyset.KeysetBackups(symmetricKeyEncryptor, nfcTransactor);
        localBackupStore = new localbackup.LocalBackupStore();
        app.cloudbackup.CloudBackupRepository cloudBackups = new app.cloudbackup.CloudBackupRepository(new app.drive.DriveClientHolder(driveStorage),
                new app.backup.BackupStoreImpl(), new app.drive.GoogleAccountProvider(platformContext));
        eak.EakBackupStore eakStore = new eak.EakBackupStore(driveStorage);
        emergencyAccessKit = new eak.EmergencyAccessKit(templateContext, fileStorage, f8eClient.baseUrl, eakStore);
        syncRepository = new app.sync.SyncRepository(cloudStoreAccountLoader, cloudBackups, localBackupStore,
                eakStore, new app.sync.RecoveryRepository(localBackupStore, cloudBackups, emergencyAccessKit));
        accountStore = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        authKeys = new app.auth2.ActivationContext(new app.auth2.EnvironmentKeyFetcher(f8eClient, appPrivateKeyDao),
                new app.auth2.AuthKeyRotationService(f8eClient), accountStore,
                new app.auth2.KeyboxFetcher(accountStore, new app.auth2.AuthKeyGenerator(appPrivateKeyDao)),
                new app.auth2.TokenRepository(secureStoreProvider), authTokens, localBackupStore, syncRepository,
                new app.auth2.RotationStateStore(database.getDriver()));
        appScope = new app.coroutine.ApplicationScope(kotlinx.coroutines.Dispatchers.getDefault().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        syncRepository.launchSync(appScope);
        fiatCurrencyDao = new database.FiatCurrencyDao(database.getDriver());
        phoneNumberRepository = new phone.PhoneNumberRepository(phoneNumberParser, database.getDriver());
        debugConfigUpdater = new app.network2.DebugConfigUpdater(databaseProvider);
        networkingDebugConfig = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(debugConfigUpdater.getDefaultConfig());
        app.network2.DebugConfigLoad debugConfigLoad = new app.network2.DebugConfigLoad(debugConfigUpdater, networkingDebugConfig);
        kotlinx.coroutines.BuildersKt.launch(appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> new app.network2.ConfigFlowCollector(debugConfigLoad).run(scope, completion));
        imageDecoderFactory = new app.dispatch.DefaultDecoderFactory(ru.i_2.a, app.dispatch.ExifOrientationPolicy.RESPECT_PERFORMANCE);
        svgDecoderFactory = new app.dispatch.SvgDecoderFactory();
        deviceInfo.launchUpdate(appScope);
        taskExecutor = new app.dispatch3.MainThreadExecutor((java.util.concurrent.ExecutorService) new app.concurrent.DispatchExecutor(0).delegate);
        imageLoader = new image.load.ImageLoader(context, taskExecutor);
        powerState = new providers.PowerStateReceiver();
        powerState.listen(context);
        loading.Loader.init(context);
        String partnerSetting = System.getProperty("partner.url");
        partnerUrl = partnerSetting != null ? partnerSetting : partner.PartnerServer.shared().url();
        screens = new app.screens.AppStateMachine(this);
    }
}
