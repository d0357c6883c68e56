package app.video

// Where a prepared video starts: from its start, or on its last frame.
enum class PlaybackMode { FromStart, AtEnd }
