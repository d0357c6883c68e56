/*
 * Runs SQL against configuration and cleanup tables through the driver inherited from a6.h_2.
 * deleteAll picks one table from the kind given at construction. For that table it hands the same
 * numeric identifier both to SharedUtils.reportWithCode, with the DELETE text, and to the
 * inherited a call, with that table's emitter. Each query method builds its query through
 * SqlQueryFactory from an identifier, the watched table name, the source file and label, the
 * SELECT text and a mapping lambda.
 */
package app.database.queries;

import app.composables.SqlQueryFactory;
import app.functions.TaggedLambda;
import app.lambdas.SwitchLambda;
import app.support2.SharedUtils;
import app.ui.content.MigrationStep;

public final class ConfigQueries extends a6.h_2 {

    // Selects which table deleteAll clears.
    public final int kind;

    /**
     * kind is final, so an instance clears the same table on every deleteAll call; clearing
     * another table needs another instance.
     */
    public ConfigQueries(d6.f_2 driver, int kind) {
        super(driver);
        this.kind = kind;
    }

    /**
     * kind 1 clears firmwareMetadataEntity and kind 4 clears phoneNumberTouchpointEntity. Every
     * other value, including unknown ones, clears pelreLiaStartedChallenge.
     */
    public final void deleteAll() {
        int kind = this.kind;
        d6.f_2 driver = this.a;
        switch (kind) {
            case 1:
                SharedUtils.reportWithCode(driver, 904056384, "DELETE FROM firmwareMetadataEntity");
                a(904056384, TableEmitter.Companion.getFirmwareMetadataTable());
                return;
            case 4:
                SharedUtils.reportWithCode(driver, 720229420, "DELETE FROM phoneNumberTouchpointEntity");
                a(720229420, OnboardingTableEmitter.Companion.getEmitter21());
                return;
            default:
                SharedUtils.reportWithCode(driver, 272371765, "DELETE FROM pelreLiaStartedChallenge");
                a(272371765, RecoveryTableEmitter.Companion.getEmitter12());
                return;
        }
    }

    public final a6.f_2 queryNetworkingDebugConfig() {
        MigrationStep migrationStep = MigrationStep.Companion.getBuildStepState();
        // The rowId = 0 filter reads one fixed row, so the result holds at most that row.
        return SqlQueryFactory.createQuery(-727209794, new String[]{"networkingDebugConfigEntity"}, a, "NetworkingDebugConfig.sq", "getConfig", "SELECT * FROM networkingDebugConfigEntity\nWHERE rowId = 0", new TaggedLambda(3, migrationStep));
    }

    public final a6.f_2 queryElectrumConfig() {
        BitkeyLambdaFactory factoryHolder = BitkeyLambdaFactory.ACCOUNT_STATE_FACTORY.INSTANCE;
        // ORDER BY id ASC LIMIT 1 yields the row with the smallest id, or nothing when the table
        // is empty.
        return SqlQueryFactory.createQuery(10960867, new String[]{"electrumConfigEntity"}, a, "ElectrumConfig.sq", "loadElectrumConfig", "SELECT * FROM electrumConfigEntity ORDER BY id ASC LIMIT 1", new SwitchLambda(19, factoryHolder));
    }
}
