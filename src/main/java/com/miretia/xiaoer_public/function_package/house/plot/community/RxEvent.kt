/*
 * Holds shared event streams that carry integer heights, one for second-hand and one for rental
 * sections. The subjects are serialized, and they deliver only to current subscribers.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

object RxEvent {
    val secondHSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    val rentingHSubject: Subject<Int> = PublishSubject.create<Int>().toSerialized()
}
