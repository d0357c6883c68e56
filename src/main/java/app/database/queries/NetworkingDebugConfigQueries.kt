package app.database.queries

import app.database.Database

/** The networking debug config queries: setEnabled stores whether backend requests are made to fail. */
interface NetworkingDebugConfigQueries : Database
