package com.example.chickenhelper.data.response

/**
 * The user returned by the login request.
 */
class UserInfo
