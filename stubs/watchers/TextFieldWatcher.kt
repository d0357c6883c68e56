// Stands in for a channel's element holder under a renamed name: its message queue.
package watchers

class TextFieldWatcher(val queue: app.flow.MessageQueue)
