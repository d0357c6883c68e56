package wd

/** Where a prepared video starts, under the name the video player takes it. */
typealias PlayerState = app.video.PlaybackMode
