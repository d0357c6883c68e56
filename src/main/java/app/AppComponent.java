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

    public AppComponent(Context context) {
        this.context = context;
        numberFormatter = new app.numberformat.LocaleNumberFormatter(new locale.AppLocaleSource());
        decimalConverter = new app.numberformat.DecimalConverter(numberFormatter, numberFormatter);
        amountEntry = new app.numberformat.AmountEntry(new app.numberformat.FormatConfig(
                new app.numberformat.NumberRules(decimalConverter, numberFormatter, numberFormatter), new app.numberformat.NumberLimit()));
        phoneNumberParser = new app.phone.PhoneNumberParser(new app.region.RegionProvider(), new app.phone.PhoneCountryCatalog());
        reportSender = new app.report.ReportSender(new logging.ClientType());
        emailValidator = app.support.SupportUtils.emailValidator;
        durationFormatter = app.support.SupportUtils.durationFormatter;
        deviceInfoProvider = app.support.SupportUtils.deviceInfoProvider;
        contextHolder = new platform.ContextHolder(context);
        secureStoreProvider = new app.storage.SecureStoreProvider(contextHolder);
        fileStorage = new app.storage2.FileStorage(new app.storage2.FileDirectoryProvider(contextHolder));
        notificationPreferences = new app.storage.NotificationPreferencesProvider(contextHolder, fileStorage);
        fileSystem = new filesystem.ForwardingFileSystem(rv.o_2.a);
        database = app.database.impl.DatabaseImpl.open(context);
    }
}
