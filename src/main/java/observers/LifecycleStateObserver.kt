package observers

/** The observer that LambdaDispatcher's op 24 adds to a lifecycle: the video player's pause and resume observer. */
typealias LifecycleStateObserver = app.video.player.VideoPauseResumeObserver
