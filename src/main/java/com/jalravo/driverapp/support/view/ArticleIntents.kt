/*
 * Starts ZendeskArticleActivity with the whole article in the "article" extra, which that activity
 * checks before "article_id".
 */
package com.jalravo.driverapp.support.view

import android.content.Context
import android.content.Intent
import com.jalravo.driverapp.model.ZendeskArticle

fun Context.startArticleActivity(article: ZendeskArticle) {
    Intent(this, ZendeskArticleActivity::class.java).apply {
        putExtra("article", article)
        startActivity(this)
    }
}
