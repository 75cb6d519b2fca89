// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), written for this
// project because the real push service needs Google Play services and cannot be reached here.
// Only records topic subscriptions. Keeps only the members the app calls.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    /** The one instance for this process. */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** A copy of the topics subscribed so far, in subscription order. */
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(topics);
    }
}
