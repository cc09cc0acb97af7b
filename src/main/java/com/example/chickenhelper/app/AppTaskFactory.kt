package com.example.chickenhelper.app

import com.effective.android.anchors.Project

/**
 * Builds startup tasks by id through TaskCreator for createProject.
 */
class AppTaskFactory : Project.TaskFactory(TaskCreator)
