/*
 * A relay that holds values emitted while it has no observers and replays them when a subscriber
 * attaches; after that it passes values straight through like a PublishRelay. accept and
 * subscribeActual share one lock, so no value can enter the queue between an observer attaching
 * and the queue being drained.
 */
package com.melvevio.localeconomies.app.common.utils;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueRelay<T> extends Relay<T> {

    private final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
    private final PublishRelay<T> relay = PublishRelay.create();

    private QueueRelay() {
    }

    public static <T> QueueRelay<T> create() {
        return new QueueRelay<>();
    }

    @Override
    public synchronized void accept(T value) {
        // Once any observer is attached, values are delivered live and nothing more is queued.
        if (relay.hasObservers()) {
            relay.accept(value);
        } else {
            queue.add(value);
        }
    }

    @Override
    public boolean hasObservers() {
        return relay.hasObservers();
    }

    @Override
    protected synchronized void subscribeActual(Observer<? super T> observer) {
        // Attaches this observer live, then drains the whole queue through the relay, so only the
        // first subscriber receives buffered values, in order.
        relay.subscribe(observer);
        for (; ; ) {
            T value = queue.poll();
            if (value == null) {
                break;
            }
            relay.accept(value);
        }
    }
}
