package config

/** A full account's config: its network, environment and test flags, as the database keeps it. */
typealias FullAccountConfig = app.database.queries.FullAccountConfigEntity
