package rxutils

import Kh.n_2
import Kh.t_2
import Kh.u_2

/**
 * The subscribe scheduler is applied first; pass both to replace the defaults.
 */
fun <T> n_2<T>.observeOnSchedulers(subscribeScheduler: t_2 = Ni.a_2.c(), observeScheduler: t_2 = Mh.a_2.a()): n_2<T> =
        u0(subscribeScheduler)
                .c0(observeScheduler)

fun <T> u_2<T>.observeOnSingle(subscribeScheduler: t_2 = Ni.a_2.c(), observeScheduler: t_2 = Mh.a_2.a()): u_2<T> =
        G(subscribeScheduler)
                .x(observeScheduler)
