package app.storage2

/** The party a drive write is made for; the drive passes it along untouched. */
interface StorageCallback
