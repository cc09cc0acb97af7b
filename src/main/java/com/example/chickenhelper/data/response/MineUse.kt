package com.example.chickenhelper.data.response

/**
 * An entry of the article list pages.
 */
class MineUse
