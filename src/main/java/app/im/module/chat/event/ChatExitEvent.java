package app.im.module.chat.event;

/**
 * RxBus event: the chat screen has closed.
 */
public class ChatExitEvent {
}
