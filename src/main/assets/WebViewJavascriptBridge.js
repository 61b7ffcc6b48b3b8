(function () {
    if (window.WebViewJavascriptBridge) return;
    var handlers = {}, callbacks = {}, uid = 0, defaultHandler = null;
    function post(message) { BridgeNative.send(JSON.stringify([message])); }
    function callHandler(handlerName, data, callback) {
        var message = {data: data};
        if (handlerName) message.handlerName = handlerName;
        if (callback) {
            var id = 'cb_' + (++uid) + '_' + new Date().getTime();
            callbacks[id] = callback;
            message.callbackId = id;
        }
        post(message);
    }
    function handleMessageFromNative(message) {
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            delete callbacks[message.responseId];
            if (callback) callback(message.responseData);
            return;
        }
        var reply = function (data) {
            if (message.callbackId) post({responseId: message.callbackId, responseData: data});
        };
        var handler = message.handlerName ? handlers[message.handlerName] : defaultHandler;
        if (handler) handler(message.data, reply);
    }
    window.WebViewJavascriptBridge = {
        init: function (handler) { defaultHandler = handler; },
        registerHandler: function (name, handler) { handlers[name] = handler; },
        callHandler: callHandler,
        send: function (data, callback) { callHandler(null, data, callback); },
        _handleMessageFromNative: handleMessageFromNative
    };
    var event = document.createEvent('Events');
    event.initEvent('WebViewJavascriptBridgeReady');
    document.dispatchEvent(event);
})();
